/*
 * Contract for fetching one tour record by id. The Model answers through ICallBack, and the View
 * receives a single TourRecordDetailBean.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

public interface TourRecordDetailContract {
    interface Presenter{
        void getTourRecordDetail(int recordId);
    }

    interface View extends IBaseView{
        void setData(TourRecordDetailBean bean);

    }

    interface Model{
        void getTourRecordDetail(int recordId,ICallBack callBack);
    }
}
