/*
 * Asks a LogoutModel to log out and passes the outcome to the view, then releases the model's
 * subscriptions when the view detaches.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.contract.LogoutContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.LogoutModel;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter {
    @Inject
    LogoutModel logoutModel;

    @Inject
    public LogoutPresenter() {
        // The constructor injects its own members through a newly built component, so logoutModel
        // is set even when the presenter is created with a plain new.
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void logout() {
        logoutModel.logout(new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                mView.logoutSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors also go to logoutSuccess, with the error text in place of the response
                // data, so the view takes the same route on both outcomes.
                mView.logoutSuccess(msg);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        logoutModel.removeDisposable();
    }
}
