/*
 * Contract for a paged list of tour records for one project and configuration. The Model also
 * takes page number and size and answers through ICallBack. The View receives TourRecordBean rows
 * and a more-pages flag.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface TourRecordListContract {
    interface Presenter{
        void queryTourRecordList(int projectId,int confId);
    }

    interface View extends IBaseView{
        void setData(List<TourRecordBean> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        void queryTourRecordList(int projectId, int confId, int pageNo, int pageSize,ICallBack callBack);
    }
}
