/*
 * Model for project lists. One request is a paged project query, the other a list of projects with
 * video, and both send the user token from GlobalContext. Each request goes through
 * BaseModel.addDisposable, and its observer forwards the list of ProjectBean, or the error code
 * and message, to the ICallBack unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.DataQueryContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class DataQueryModel extends BaseModel implements DataQueryContract.Model {

    @Inject
    public DataQueryModel() {
        super();
    }

    /**
     * currentPage, pageSize and fromType are forwarded as given, with no checks.
     */
    @Override
    public void queryProList(int currentPage, int pageSize, int fromType, ICallBack callBack) {
        addDisposable(apiServer.queryProjectList(GlobalContext.getUserPostToken(), currentPage, pageSize, fromType), new BaseObserver<List<ProjectBean>>() {
            @Override
            public void onSuccess(List<ProjectBean> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Takes no paging arguments and returns the whole list the server sends.
     */
    @Override
    public void queryVideoProjectList(ICallBack callBack) {
        addDisposable(apiServer.queryVideoProjectList(GlobalContext.getUserPostToken()), new BaseObserver<List<ProjectBean>>() {
            @Override
            public void onSuccess(List<ProjectBean> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
