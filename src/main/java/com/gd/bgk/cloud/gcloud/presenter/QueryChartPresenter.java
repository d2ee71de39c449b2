/*
 * Presenter for the historical chart screen. queryChart passes the id and the start and end
 * strings to the injected QueryChartModel and forwards a successful result to the view; errors are
 * dropped. The constructor's own component injection sets the model field, and detachView runs the
 * model's removeDisposable after the base detach.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.contract.QueryChartContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.QueryChartModel;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * 历史拐线图
 */
public class QueryChartPresenter extends BasePresenter<QueryChartContract.View> implements QueryChartContract.Presenter {

    @Inject
    QueryChartModel queryChartModel;
    @Inject
    public QueryChartPresenter(){
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void queryChart(String id, String start, String end) {
        queryChartModel.queryChart(id, start, end, new ICallBack<JsonObject>() {
            @Override
            public void onSuccess(JsonObject object) {
            // toString turns the JsonObject back into text, so the view receives JSON as a string
            // rather than the parsed object.
            mView.setData(object.toString());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        queryChartModel.removeDisposable();
    }
}
