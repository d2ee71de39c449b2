/*
 * Contract for a project's picture-map nodes. The Presenter passes the project id to the Model,
 * which replies through ICallBack. The View places the nodes as markers.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface PicMapContract {
    interface Presenter {
        void queryPicMapNodeList(int projectId);
    }

    interface View extends IBaseView {
        void setMarker(List<QueryMapNodeListBean> list);
    }

    interface Model {
        void queryPicMapNodeList(int projectId, ICallBack iCallBack);
    }
}
