/*
 * Fetches one page of tour configurations for a project and an event name, and passes the list or
 * the error to the caller's callback.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.TourConfBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.TourConfListContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class TourConfListModel extends BaseModel implements TourConfListContract.Model {

    @Inject
    public TourConfListModel() {
    }

    @Override
    public void queryTourConfList(int projectId, String eventName, int pageNo, int pageSize, final ICallBack iCallBack) {
        // pageNo and pageSize are forwarded untouched, with no bounds checked here, and the
        // current user token is read at the moment the request is made.
        addDisposable(apiServer.queryTourConfList(GlobalContext.getUserPostToken(), projectId, eventName, pageNo, pageSize),
                new BaseObserver<List<TourConfBean>>() {
                    @Override
                    public void onSuccess(List<TourConfBean> o) {
                        iCallBack.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
