/*
 * Model that fetches a project's video list page by page and relays the list of ProjectVideoBean,
 * or the error code and message, to the caller's ICallBack.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.ProjectVideoContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ProjectVideoModel extends BaseModel implements ProjectVideoContract.Model {

    @Inject
    public ProjectVideoModel() {
        super();
    }

    /**
     * projectId, pageNo and pageSize are forwarded with the user token as given, with no range
     * checks.
     */
    @Override
    public void queryProjectVideoList(int projectId, int pageNo, int pageSize, ICallBack callBack) {
        addDisposable(apiServer.queryProjectVideoList(GlobalContext.getUserPostToken(), projectId, pageNo, pageSize), new BaseObserver<List<ProjectVideoBean>>() {
            @Override
            public void onSuccess(List<ProjectVideoBean> list) {
                callBack.onSuccess(list);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
