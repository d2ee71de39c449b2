package com.gd.bgk.cloud.gcloud.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface DataProSecContract {
    interface Presenter{
        void queryProListChildNode(String projectId,String nodeId,String nodeType,String treeNodeGuid,String code);

    }

    interface View extends IBaseView{
        void setData(List<Level0Item> list, boolean isMore);

        BaseQuickAdapter getAdapter();
    }

    interface Model{
        void queryProListChildNode(String projectId,String nodeId,String nodeType,String treeNodeGuid,
                                   int position, int pageSize,
                                   ICallBack callBack);

        void queryNewestDataList(String ProjectId, String nodeId, ICallBack callBack);
    }
}
