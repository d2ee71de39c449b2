/*
 * Requests one page of tour records for a given project and configuration, and hands the list or
 * the error to the caller's callback.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.TourRecordListContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class TourRecordListModel extends BaseModel implements TourRecordListContract.Model {

    @Inject
    public TourRecordListModel() {
    }

    @Override
    public void queryTourRecordList(int projectId, int confId, int pageNo, int pageSize, final ICallBack iCallBack) {
        // The user token is fetched on each call; pageNo and pageSize pass through as given, and
        // the list is delivered exactly as the observer receives it.
        addDisposable(apiServer.queryTourRecordList(GlobalContext.getUserPostToken(), projectId, confId, pageNo, pageSize),
                new BaseObserver<List<TourRecordBean>>() {
                    @Override
                    public void onSuccess(List<TourRecordBean> tourRecordBeans) {
                        iCallBack.onSuccess(tourRecordBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
