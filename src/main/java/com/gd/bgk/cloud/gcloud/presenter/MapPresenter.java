/*
 * Loads map data for the map view through a MapModel: the full node list used for markers, and the
 * newest focus data for one project. Results go straight to the view. detachView releases the
 * model's subscriptions.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.contract.MapContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.MapModel;

import java.util.List;

import javax.inject.Inject;

public class MapPresenter extends BasePresenter<MapContract.View> implements MapContract.Presenter {
    @Inject
    MapModel model;

    @Inject
    public MapPresenter() {
        // Self-injection through a newly built component fills model even when the presenter is
        // created with a plain new.
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void queryMapNodeList() {
        model.queryMapNodeList(new ICallBack<List<QueryMapNodeListBean>>() {
            @Override
            public void onSuccess(List<QueryMapNodeListBean> data) {
                mView.setMarker(data);
            }

            // A failed node query does not call the view, so whatever markers it shows stay in
            // place.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void queryProjectFocusNewestData(int projectId) {
        model.queryProjectFocusNewestData(projectId, new ICallBack<List<ProFocusBean>>() {
            @Override
            public void onSuccess(List<ProFocusBean> data) {
                mView.setFocusData(data);
            }

            @Override
            public void onError(int code, String msg) {
                // On error the view receives null, so setFocusData has to accept null as well as a
                // list.
                mView.setFocusData(null);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
