/*
 * Contract for a project's paged tour configurations filtered by event name. The Model also takes
 * page number and size and answers through ICallBack. The View receives TourConfBean rows and a
 * more-pages flag.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.TourConfBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface TourConfListContract {
    interface Presenter{
        void queryTourConfList(int projectId,String eventName);
    }

    interface View extends IBaseView{
        void setData(List<TourConfBean> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        void queryTourConfList(int projectId, String eventName, int pageNo, int pageSize,ICallBack callBack);
    }
}
