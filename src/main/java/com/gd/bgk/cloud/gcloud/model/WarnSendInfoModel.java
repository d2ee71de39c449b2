/*
 * Looks up warning send information for a rule id and warning time with the current user token,
 * and reduces the server's list to its first entry before calling back.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.WarnSendInfoBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.WarnSendInfoContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class WarnSendInfoModel extends BaseModel implements WarnSendInfoContract.Model {

    @Inject
    public WarnSendInfoModel() {
    }

    @Override
    public void queryWarnSendInforS(int ruleId, String warningTime, final ICallBack iCallBack) {
        addDisposable(apiServer.queryWarnSendInforS(GlobalContext.getUserPostToken(), ruleId, warningTime),
                new BaseObserver<List<WarnSendInfoBean>>() {
                    @Override
                    public void onSuccess(List<WarnSendInfoBean> o) {
                        // A null or empty list returns silently, so iCallBack receives neither
                        // onSuccess nor onError; for a list of three items, only item 0 is
                        // delivered.
                        if (o == null || o.size() == 0) {
                            return;
                        }
                        iCallBack.onSuccess(o.get(0));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
