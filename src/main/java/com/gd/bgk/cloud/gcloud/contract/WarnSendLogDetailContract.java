/*
 * Warning-record detail contract. Each record is identified by rule id and warning time. The
 * Presenter can load its detail for a given object type or mark it dealt with remarks. The View
 * gets the detail bean or an onSuccess call.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface WarnSendLogDetailContract {
    interface Presenter{
        void getWarnSendLogDetail(int ruleId, String warningTime, int warnObjType);

        /**
         * Uses the same rule id and warning time as the detail query but no object type.
         */
        void dealOneWarnRecord(int ruleId, String warningTime, String dealRemark,String remarks);
    }

    interface View extends IBaseView{
        void setData(WarnSendLogDetailBean bean);

        void onSuccess();
    }

    interface Model{
        void getWarnSendLogDetail(int ruleId, String warningTime, int warnObjType,ICallBack callBack);

        void dealOneWarnRecord( int ruleId, String warningTime, String dealRemark,String remarks,ICallBack callBack);
    }
}
