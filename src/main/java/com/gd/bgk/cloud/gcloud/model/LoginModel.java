/*
 * Model that signs a user in and then records the login device. The password is URI-component
 * encoded and then Base64-encoded as UTF-8 before it is sent with the account. On success, the
 * response JSON is logged, turned back into a JSON string for the callback, and then a second
 * request sends the user token and ymToken from GlobalContext. Unlike the other models, it has no
 * @Inject constructor.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.LoginContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;
import com.gd.bgk.cloud.gcloud.utils.Base64;
import com.gd.bgk.cloud.gcloud.utils.EncodingUtil;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

public class LoginModel extends BaseModel implements LoginContract.Model {


    @Override
    public void login(String account, String password, final ICallBack callBack) {
        try {
            // The order is URI encoding first and Base64 second; swapping the two would send a
            // different string.
            password = Base64.encodeStringUTF8(EncodingUtil.encodeURIComponent(password));
            addDisposable(apiServer.login(account, password), new BaseObserver<JsonObject>() {

                @Override
                public void onSuccess(JsonObject jsonObject) {
                    LogUtils.d(jsonObject);
                    // The caller receives a JSON string, not the JsonObject itself.
                    callBack.onSuccess(GsonUtils.toJson(jsonObject));
                    // Runs only after callBack.onSuccess returns, so the device-info request
                    // starts after the caller has handled the login result.
                    saveULoginDeviceInfo();
                }

                @Override
                public void onError(int error, String errorMsg) {
                    callBack.onError(error, errorMsg);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Its outcome is only logged; no caller is notified of success or failure.
     */
    public void saveULoginDeviceInfo() {
        addDisposable(apiServer.saveULoginDeviceInfo(GlobalContext.getUserPostToken(), GlobalContext.ymToken), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d(s);
            }

            @Override
            public void onError(int error, String errorMsg) {
                LogUtils.e(errorMsg);
            }
        });
    }
}
