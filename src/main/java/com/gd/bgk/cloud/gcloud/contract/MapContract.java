/*
 * Map contract with two requests: the node list used for markers, and the newest focus data for
 * one project. The Model answers both through ICallBack, and the View receives each result as a
 * list.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface MapContract {
    interface Presenter{
        void queryMapNodeList();
        /**
         * Keyed by an int project id, unlike the string ids used by several other contracts.
         */
        void queryProjectFocusNewestData(int projectId);
    }
    interface View extends IBaseView{
        void setMarker(List<QueryMapNodeListBean> list);
        void setFocusData(List<ProFocusBean> list);
    }
    interface Model{
        void queryMapNodeList(ICallBack iCallBack);
        void queryProjectFocusNewestData(int projectId, ICallBack iCallBack);
    }
}
