/*
 * Contract for saving one parameter value by id and name. The Model reports through ICallBack, and
 * the View gets onSuccess with no data.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface SaveComposeDataContract {
    interface Presenter{
        void saveComposeData(String paraId,String paraName,String value);
    }

    interface View extends IBaseView{

        void onSuccess();
    }

    interface Model{
        void saveComposeData(String paraId,String paraName,String value,ICallBack callBack);
    }
}
