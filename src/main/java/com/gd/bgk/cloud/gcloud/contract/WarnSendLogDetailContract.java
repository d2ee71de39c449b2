package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface WarnSendLogDetailContract {
    interface Presenter{
        void getWarnSendLogDetail(int projectId, String deviceId, int id);

        void dealOneWarnRecord(int recordId, String code, String first,String remark);
    }

    interface View extends IBaseView{
        void setData(WarnSendLogDetailBean list);

        void onSuccess();
    }

    interface Model{
        void getWarnSendLogDetail(int projectId, String deviceId, int id,ICallBack callBack);

        void dealOneWarnRecord( int recordId, String projectId, String deviceId,String remark,ICallBack callBack);
    }
}
