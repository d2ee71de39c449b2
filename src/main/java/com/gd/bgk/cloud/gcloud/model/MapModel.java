/*
 * Model behind the map. It fetches the list of map nodes and the newest focus data for one
 * project, each sent with the user token from GlobalContext. Both requests are subscribed through
 * BaseModel.addDisposable, and their observers relay the typed list, or the error code and
 * message, to the caller's ICallBack unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.MapContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class MapModel extends BaseModel implements MapContract.Model {

    @Inject
    public MapModel() {
        super();
    }

    /**
     * Takes no filter; the full node list for the token is returned.
     */
    @Override
    public void queryMapNodeList(ICallBack callBack) {
        addDisposable(apiServer.queryMapNodeList(GlobalContext.getUserPostToken()), new BaseObserver<List<QueryMapNodeListBean>>() {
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
     * projectId is an int here, while some other models pass project ids as strings.
     */
    @Override
    public void queryProjectFocusNewestData(int projectId, ICallBack callBack) {
        addDisposable(apiServer.queryProjectFocusNewestData(GlobalContext.getUserPostToken(), projectId), new BaseObserver<List<ProFocusBean>>() {
            @Override
            public void onSuccess(List<ProFocusBean> proFocusBeans) {
                callBack.onSuccess(proFocusBeans);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }


}
