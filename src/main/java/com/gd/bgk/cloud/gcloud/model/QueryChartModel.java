/*
 * Model that requests chart data for one parameter over a time range, using the user token, and
 * relays the response to the caller's ICallBack.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.QueryChartContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class QueryChartModel extends BaseModel implements QueryChartContract.Model {

    @Inject
    public QueryChartModel() {
        super();
    }

    @Override
    public void queryChart(String paraId, String startTime, String endTime, ICallBack callBack) {
        // The response stays a raw JsonObject; parsing it is left to the receiver of callBack.
        addDisposable(apiServer.queryDataChart(GlobalContext.getUserPostToken(), paraId, startTime, endTime), new BaseObserver<JsonObject>() {
            @Override
            public void onSuccess(JsonObject o) {
                callBack.onSuccess(o);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
