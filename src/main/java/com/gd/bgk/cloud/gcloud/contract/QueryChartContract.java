package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface QueryChartContract {
    interface Presenter{
        void queryChart(String projectId,String modelId,String pointId);
    }
    interface View extends IBaseView{
        void setData(String s);
    }
    interface Model{
        void queryChart(String projectId, String modelId, String pointId,ICallBack callBack);

    }
}
