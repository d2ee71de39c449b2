/*
 * Model that fetches version information and relays the VersionInfoBean, or the error code and
 * message, to the caller's ICallBack.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.VersionInfoBean;
import com.gd.bgk.cloud.gcloud.contract.HomeContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import javax.inject.Inject;

public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel() {
        super();
    }

    @Override
    public void versionInfo(ICallBack callBack) {
        // Unlike the other requests in these models, this call sends no user token.
        addDisposable(apiServer.versionInfo(), new BaseObserver<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean versionInfoBean) {
                callBack.onSuccess(versionInfoBean);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
