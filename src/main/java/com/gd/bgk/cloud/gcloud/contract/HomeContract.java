/*
 * Contract for a version-information request: the Presenter triggers it and the Model reports
 * through ICallBack. The View adds nothing to IBaseView.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface HomeContract {
    interface Presenter{
        void versionInfo();
    }
    interface View extends IBaseView{

    }
    interface Model{
        void versionInfo(ICallBack callBack);
    }
}
