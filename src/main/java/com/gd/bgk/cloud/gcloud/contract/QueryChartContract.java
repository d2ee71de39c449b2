/*
 * Contract for chart data of one parameter over a time range. The Model answers through ICallBack,
 * and the View receives the whole result as a single string.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface QueryChartContract {
    interface Presenter{
        void queryChart(String paraId,String startTime,String endTime);
    }
    interface View extends IBaseView{
        void setData(String s);
    }
    interface Model{
        void queryChart(String paraId, String startTime, String endTime,ICallBack callBack);

    }
}
