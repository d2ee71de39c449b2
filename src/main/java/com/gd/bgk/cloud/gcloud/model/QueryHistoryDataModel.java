/*
 * Model for historical readings. It fetches a paged history list for one parameter and chart data
 * for one point, both over a time range given as strings and sent with the user token. Each
 * request is subscribed through BaseModel.addDisposable, and its observer relays the result, or
 * the error code and message, to the caller's ICallBack unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.QueryHistoryDataContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class QueryHistoryDataModel extends BaseModel implements QueryHistoryDataContract.Model {

    @Inject
    public QueryHistoryDataModel() {
        super();
    }

    /**
     * Paged: pageNo and pageSize go straight to the API. The list of QueryHistoryDataBean reaches
     * callBack as received.
     */
    @Override
    public void queryHistoryData(String paraId, String startTime, String endTime, int pageNo, int pageSize, ICallBack callBack) {
        addDisposable(apiServer.queryHistoryDataList(GlobalContext.getUserPostToken(), paraId, startTime, endTime, pageNo, pageSize), new BaseObserver<List<QueryHistoryDataBean>>() {
            @Override
            public void onSuccess(List<QueryHistoryDataBean> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * The point chart arrives as a plain String, not as a JsonObject as in QueryChartModel, so the
     * receiver must parse it.
     */
    @Override
    public void queryPointChart(String pointId, String startTime, String endTime, ICallBack callBack) {
        addDisposable(apiServer.queryPointChart(GlobalContext.getUserPostToken(), pointId, startTime, endTime), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
