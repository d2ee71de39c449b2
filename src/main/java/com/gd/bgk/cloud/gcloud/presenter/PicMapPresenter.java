/*
 * Loads the node markers of one project's picture map through a PicMapModel and hands them to the
 * view, passing null when the request fails; detachView releases the model's subscriptions.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.contract.PicMapContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.PicMapModel;

import java.util.List;

import javax.inject.Inject;

public class PicMapPresenter extends BasePresenter<PicMapContract.View> implements PicMapContract.Presenter {
    @Inject
    PicMapModel model;

    @Inject
    public PicMapPresenter() {
        // Self-injection through a newly built component sets model even when the presenter is
        // created with a plain new.
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void queryPicMapNodeList(int projectId) {
        model.queryPicMapNodeList(projectId, new ICallBack<List<QueryMapNodeListBean>>() {
            @Override
            public void onSuccess(List<QueryMapNodeListBean> data) {
                mView.setMarker(data);
            }

            @Override
            public void onError(int code, String msg) {
                // setMarker receives null on error, so the view has to handle a null list as well
                // as a filled one.
                mView.setMarker(null);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
