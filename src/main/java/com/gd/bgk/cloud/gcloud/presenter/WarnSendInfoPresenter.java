/*
 * Fetches the send information for one warning, identified by rule id and warning time, through
 * the injected model and passes the result to the view. The constructor injects itself, so model
 * is ready before the first query. Errors are ignored and leave the view as it was. detachView
 * releases the model's pending work after the base class detaches the view.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.WarnSendInfoBean;
import com.gd.bgk.cloud.gcloud.contract.WarnSendInfoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.WarnSendInfoModel;

import javax.inject.Inject;

public class WarnSendInfoPresenter extends BasePresenter<WarnSendInfoContract.View> implements WarnSendInfoContract.Presenter {

    @Inject
    WarnSendInfoModel model;

    @Inject
    public WarnSendInfoPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void queryWarnSendInforS(int ruleId, String warningTime) {
        model.queryWarnSendInforS(ruleId, warningTime, new ICallBack<WarnSendInfoBean>() {
            @Override
            public void onSuccess(WarnSendInfoBean warnSendInfoBean) {

                mView.setData(warnSendInfoBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposal follows super.detachView, so any query still pending for this view is dropped.
        model.removeDisposable();
    }
}
