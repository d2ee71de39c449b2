/*
 * Contract for loading a project's child nodes. The Presenter receives project and node
 * identifiers. The Model fetches one page and reports the result through an ICallBack. The View
 * receives Level0Item rows and a flag telling whether more pages follow.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface DataProSecContract {
    interface Presenter{
        void queryProListChildNode(String projectName,String projectId,String optionType,String nodeType,String nodeKey);

    }

    interface View extends IBaseView{
        void setData(List<Level0Item> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        /**
         * There is no project name here and the paging arguments are added, so the presenter has
         * to supply page number and size itself.
         */
        void queryProListChildNode(String projectId,String optionType,String nodeType,String nodeKey,
                                   int pageNo, int pageSize,
                                   ICallBack callBack);

        /**
         * Has no Presenter counterpart in this contract; it takes a node key and type and has no
         * paging.
         */
        void queryNewestDataList(String nodeKey, String nodeType, ICallBack callBack);
    }
}
