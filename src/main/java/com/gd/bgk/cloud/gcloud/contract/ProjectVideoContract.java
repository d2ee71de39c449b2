/*
 * Contract for a project's video list. The Presenter takes only the project id. The Model also
 * needs page number and size and answers through ICallBack. The View receives ProjectVideoBean
 * rows and a more-pages flag.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.adapter.ProjectVideoAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface ProjectVideoContract {
    interface Presenter{
        void queryProjectVideoList(int projectId);
    }
    interface View extends IBaseView{
        void setData(List<ProjectVideoBean> list, boolean isMore);

        ProjectVideoAdapter getAdapter();
    }
    interface Model{
        void queryProjectVideoList(int projectId, int pageNo, int pageSize,ICallBack callBack);
    }
}
