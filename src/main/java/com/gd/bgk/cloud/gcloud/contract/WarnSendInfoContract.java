/*
 * Contract for looking up sent-warning information by rule id and warning time. The Model answers
 * through ICallBack, and the View receives one WarnSendInfoBean.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.WarnSendInfoBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface WarnSendInfoContract {
    interface Presenter{
        void queryWarnSendInforS(int ruleId, String warningTime);
    }

    interface View extends IBaseView{
        void setData(WarnSendInfoBean bean);

    }

    interface Model{
        void queryWarnSendInforS(int ruleId, String warningTime, ICallBack callBack);
    }
}
