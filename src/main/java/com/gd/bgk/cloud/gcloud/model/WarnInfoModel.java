/*
 * Fetches two things with the current user token: a warning count for a start and end date, and a
 * page of warning send logs for a time range and deal status. Both results go straight to the
 * caller's callback. The two methods differ on failure: the log list reports errors, but the count
 * does not, so a count caller hears nothing when that request fails.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.WarnInfoContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class WarnInfoModel extends BaseModel implements WarnInfoContract.Model {

    @Inject
    public WarnInfoModel() {
    }

    @Override
    public void queryUnDealedWarnCount(String startDate, String endDate, final ICallBack iCallBack) {
        addDisposable(apiServer.queryUnDealedWarnCount(GlobalContext.getUserPostToken(), startDate, endDate),
                new BaseObserver<Integer>() {
                    // onSuccess receives the count as an Integer and forwards it unchanged.
                    @Override
                    public void onSuccess(Integer o) {
                        iCallBack.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // errors for the count are not reported to the caller
                    }
                });
    }

    @Override
    public void queryWarnSendLogList(String startTime, String endTime, int dealStatus, int pageNo, int pageSize, final ICallBack iCallBack) {
        // dealStatus, pageNo and pageSize are forwarded as given, with no checks made here.
        addDisposable(apiServer.queryWarnSendLogList(GlobalContext.getUserPostToken(), startTime, endTime, dealStatus, pageNo, pageSize),
                new BaseObserver<List<WarnSendLogBean>>() {

                    @Override
                    public void onSuccess(List<WarnSendLogBean> warnSendLogBeans) {
                        iCallBack.onSuccess(warnSendLogBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
