/*
 * Login contract: the Presenter passes account and password to the Model, which answers through an
 * ICallBack. The View then either shows a message or calls startAct.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface LoginContract {
    interface Presenter{
        void login(String account,String password);
    }
    interface View extends IBaseView{
        void showMsg(String msg);
        void startAct();
    }
    interface Model{
        void login(String account, String password, ICallBack iCallBack);
    }
}
