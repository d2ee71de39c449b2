/*
 * Model that sends a logout request with the user token. On success it turns off the stored
 * auto-login flag and then reports a fixed message to the caller. Errors are passed on unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.blankj.utilcode.util.SPUtils;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.LogoutContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import javax.inject.Inject;

public class LogoutModel extends BaseModel implements LogoutContract.Model {

    @Inject
    public LogoutModel() {
        super();
    }

    @Override
    public void logout(ICallBack callBack) {
        addDisposable(apiServer.logout(GlobalContext.getUserPostToken()), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Written before the callback runs. On the error path the flag is left as it was.
                SPUtils.getInstance().put(Constants.AUTO_LOGIN, false);
                // A fixed message is passed on instead of the server's string s.
                callBack.onSuccess("退出成功");
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
