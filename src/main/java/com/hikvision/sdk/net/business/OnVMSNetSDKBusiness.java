/*
 * Callback base whose methods do nothing by default, so subclasses override only what they need.
 */
package com.hikvision.sdk.net.business;

public abstract class OnVMSNetSDKBusiness {

    public void onSuccess(Object obj) {
    }

    public void onFailure() {
    }

    public void onStatusCallback(int statusCode) {
        /* do nothing */
    }

}
