/*
 * Sends a compose-data save request that carries the current user token, and relays the server's
 * outcome to the caller's callback.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.SaveComposeDataContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import javax.inject.Inject;

public class SaveComposeDataModel extends BaseModel implements SaveComposeDataContract.Model {

    @Inject
    public SaveComposeDataModel() {
    }

    @Override
    public void saveComposeData(String paraId, String paraName, String value, final ICallBack iCallBack) {
        // The token is read at call time, and the observer is handed to the inherited
        // addDisposable; the string result, or the error code and message, reach iCallBack
        // unchanged.
        addDisposable(apiServer.saveComposeData(GlobalContext.getUserPostToken(), paraId, paraName, value),
                new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        iCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
