package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface QueryHistoryDataContract {
    interface Presenter{
        void queryHistoryData(String string,String trans,String pointId);

        void queryPointChart(String projectId,String modelId,String pointId);
    }

    interface View extends IBaseView{
        void setData(List<QueryHistoryDataBean> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        void queryHistoryData(String transNo, String deviceId, String pointID,int position, int pageSize,ICallBack callBack);

        void queryPointChart(String projectId, String modelId, String pointId,ICallBack callBack);
    }
}
