/*
 * Logout contract: the Presenter triggers the Model's logout and gets the result through
 * ICallBack. The View receives a message via logoutSuccess.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface LogoutContract {
    public interface Presenter {
        void logout();
    }
    public interface View extends IBaseView {
        void logoutSuccess(String msg);
    }
    public interface Model {
        void logout(ICallBack callBack);
    }
}
