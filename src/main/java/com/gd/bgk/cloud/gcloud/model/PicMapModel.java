/*
 * Model for a project's picture map. It fetches the picture nodes for a project and adds or
 * removes the user's focus on a point. Each call sends the user token from GlobalContext, is
 * subscribed through BaseModel.addDisposable, and relays the server result, or the error code and
 * message, to the caller's ICallBack unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.PicMapContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PicMapModel extends BaseModel implements PicMapContract.Model {

    @Inject
    public PicMapModel() {
        super();
    }


    /**
     * Reuses QueryMapNodeListBean as the node type, so picture nodes and map nodes share one bean.
     */
    @Override
    public void queryPicMapNodeList(int projectID, ICallBack callBack) {
        addDisposable(apiServer.queryPictureNodeList(GlobalContext.getUserPostToken(), projectID), new BaseObserver<List<QueryMapNodeListBean>>() {
            @Override
            public void onSuccess(List<QueryMapNodeListBean> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Needs both pointId and projectId; the server's string reply goes to callBack as received.
     */
    public void addUserPointFocus(int pointId, int projectId, ICallBack callBack) {
        addDisposable(apiServer.addUserPointFocus(GlobalContext.getUserPostToken(), pointId, projectId), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Same shape as addUserPointFocus but calls the delete endpoint; the same arguments undo an
     * earlier add.
     */
    public void delUserPointFocus(int pointId, int projectId, ICallBack callBack) {
        addDisposable(apiServer.delUserPointFocus(GlobalContext.getUserPostToken(), pointId, projectId), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
