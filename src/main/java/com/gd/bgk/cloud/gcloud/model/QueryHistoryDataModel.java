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

    @Override
    public void queryHistoryData(String projectCode, String ruCode, String deviceCode, int pageNo, int pageSize, ICallBack callBack) {
        addDisposable(apiServer.queryHistoryDataList(GlobalContext.getUserPostToken(), projectCode, ruCode, deviceCode, pageNo, pageSize), new BaseObserver<List<QueryHistoryDataBean>>() {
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

    @Override
    public void queryPointChart(String parentCode, String nodeCode, String pointCode, ICallBack callBack) {
        addDisposable(apiServer.queryPointChart(GlobalContext.getUserPostToken(), parentCode, nodeCode, pointCode), new BaseObserver<String>() {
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
