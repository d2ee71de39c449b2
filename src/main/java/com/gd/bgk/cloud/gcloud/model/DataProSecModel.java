/*
 * Model that fetches a project's child-node list and the newest data list for a node from the API
 * service, each sent with the current user token from GlobalContext. Each request is registered
 * through BaseModel.addDisposable, so it runs on the io scheduler and its observer reports on the
 * main thread. The observer passes the result, or the error code and message, unchanged to the
 * caller's ICallBack.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.bean.Level1Item;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.DataProSecContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class DataProSecModel extends BaseModel implements DataProSecContract.Model {

    @Inject
    public DataProSecModel() {
        super();
    }

    /**
     * Paged query: pageNo and pageSize go straight to the API with no range check. The list of
     * Level0Item reaches callBack as received.
     */
    @Override
    public void queryProListChildNode(String projectId, String optionType
            , String nodeType, String nodeKey, int pageNo, int pageSize, ICallBack callBack) {
        addDisposable(apiServer.queryChildNodeList(GlobalContext.getUserPostToken()
                , projectId, optionType, nodeType, nodeKey, pageNo, pageSize), new BaseObserver<List<Level0Item>>() {
            @Override
            public void onSuccess(List<Level0Item> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Same relay as the child-node query, but with no paging; the result is a list of Level1Item.
     */
    @Override
    public void queryNewestDataList(String nodeKey, String nodeType, ICallBack callBack) {
        addDisposable(apiServer.queryNewestDataList(GlobalContext.getUserPostToken()
                , nodeKey, nodeType), new BaseObserver<List<Level1Item>>() {
            @Override
            public void onSuccess(List<Level1Item> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
