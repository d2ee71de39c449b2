/*
 * Saves one named value under an id through SaveComposeDataModel. Completion reaches the view only
 * through the callback's onError path: code 1 calls the view's onSuccess, and any other code does
 * nothing. The callback's own onSuccess only logs the returned object. detachView follows the base
 * detach with the model's removeDisposable.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.contract.SaveComposeDataContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.SaveComposeDataModel;

import javax.inject.Inject;

/**
 * 保存组合数据
 */
public class SaveComposeDataPresenter extends BasePresenter<SaveComposeDataContract.View> implements SaveComposeDataContract.Presenter {

    @Inject
    SaveComposeDataModel model;
    @Inject
    public SaveComposeDataPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void saveComposeData(String id, String name, String value) {
        // With the untyped ICallBack, the result arrives as a plain Object, and this code only
        // logs it without reading it.
        model.saveComposeData(id, name, value, new ICallBack() {
            @Override
            public void onSuccess(Object object) {
                LogUtils.d(object);
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 1) {
                    mView.onSuccess();
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
