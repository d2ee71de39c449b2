/*
 * Drives the warning-log detail screen. Each call forwards to WarnSendLogDetailModel with an
 * ICallBack. On success the callback passes the loaded bean to the view's setData, or calls the
 * view's onSuccess once a record has been dealt with; on failure it passes only the message to
 * showError. The model is injected while the constructor runs, and detachView detaches the view
 * and then removes the model's disposables.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.contract.WarnSendLogDetailContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.WarnSendLogDetailModel;

import javax.inject.Inject;

public class WarnSendLogDetailPresenter extends BasePresenter<WarnSendLogDetailContract.View> implements WarnSendLogDetailContract.Presenter {

    @Inject
    WarnSendLogDetailModel model;

    @Inject
    public WarnSendLogDetailPresenter() {
        // Injects model from a newly built DaggerMainComponent inside the constructor, so it is
        // set before any method can run. WarnSendLogDetailPresenter_Factory.get then assigns model
        // a second time, using its provider's instance.
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void getWarnSendLogDetail(int ruleId, String warningTime, int warnObjType) {
        model.getWarnSendLogDetail(ruleId, warningTime, warnObjType, new ICallBack<WarnSendLogDetailBean>() {
            @Override
            public void onSuccess(WarnSendLogDetailBean bean) {
                mView.setData(bean);
            }

            @Override
            public void onError(int code, String msg) {
                // Only msg reaches the view; the error code is dropped.
                mView.showError(msg);
            }
        });
    }

    @Override
    public void dealOneWarnRecord(int ruleId, String warningTime, String dealRemark, String remarks) {
        model.dealOneWarnRecord(ruleId, warningTime, dealRemark, remarks, new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The String data is ignored; the success callback alone is enough to notify the
                // view.
                mView.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView, so the model's disposables are removed once the view has
        // been detached.
        model.removeDisposable();
    }
}
