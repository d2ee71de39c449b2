/*
 * Contract for paged project lists. The Presenter asks for a page index or the video project list.
 * The Model answers through ICallBack. The View takes ProjectBean rows and exposes its adapter and
 * refresh layout.
 */
package com.gd.bgk.cloud.gcloud.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gd.bgk.cloud.gcloud.adapter.QueryProjectListAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface DataQueryContract {
    interface Presenter{
        void queryProList(int pageIndex);
        void queryVideoProjectList();
    }
    interface View extends IBaseView{
        void setData(List<ProjectBean> list, boolean isMore);

        QueryProjectListAdapter getQueryProjectListAdapter();

        SwipeRefreshLayout getSwipeRefreshLayout();

        int isInType();     //判断自己属于的query类型

    }
    interface Model{
        /**
         * fromType has no Presenter parameter, so the presenter must obtain it elsewhere, for
         * example from View.isInType.
         */
        void queryProList(int pageNo, int pageSize, int fromType, ICallBack callBack);
        void queryVideoProjectList(ICallBack callBack);
    }
}
