/*
 * Contract for a parameter's history data and a point's chart. History is paged: the Presenter
 * supplies the range and the Model also takes page number and size. The chart query is unpaged.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface QueryHistoryDataContract {
    interface Presenter{
        void queryHistoryData(String paraId,String startTime,String endTime);

        /**
         * The View here declares only a list setter, so the chart result has no View method in
         * this contract.
         */
        void queryPointChart(String pointId,String startTime,String endTime);
    }

    interface View extends IBaseView{
        void setData(List<QueryHistoryDataBean> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        void queryHistoryData(String paraId, String startTime, String endTime,int pageNo, int pageSize,ICallBack callBack);

        void queryPointChart(String pointId, String startTime, String endTime,ICallBack callBack);
    }
}
