/*
 * Reads the detail of a warning send log and submits handling remarks for one warning record, both
 * keyed by rule id and warning time, and both sending the current user token. Each method forwards
 * the server's success value, or its error code and message, to the caller's callback without
 * changing them.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.WarnSendLogDetailContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import javax.inject.Inject;

public class WarnSendLogDetailModel extends BaseModel implements WarnSendLogDetailContract.Model {

    @Inject
    public WarnSendLogDetailModel() {
    }

    @Override
    public void getWarnSendLogDetail(int ruleId, String warningTime, int warnObjType, final ICallBack iCallBack) {
        // warnObjType is passed through as a third key, and the detail arrives as a
        // WarnSendLogDetailBean.
        addDisposable(apiServer.getWarnSendLogDetail(GlobalContext.getUserPostToken(), ruleId, warningTime, warnObjType),
                new BaseObserver<WarnSendLogDetailBean>() {
                    @Override
                    public void onSuccess(WarnSendLogDetailBean bean) {
                        iCallBack.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });

    }

    @Override
    public void dealOneWarnRecord(int ruleId, String warningTime, String dealRemark, String remarks, final ICallBack iCallBack) {
        // dealRemark and remarks are sent as separate fields, and the server's reply is a plain
        // string handed to iCallBack.
        addDisposable(apiServer.dealOneWarnRecord(GlobalContext.getUserPostToken(), ruleId, warningTime, dealRemark, remarks),
                new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        iCallBack.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
