/*
 * Contract through which the models report either a typed result or an error code with a message.
 */
package com.gd.bgk.cloud.gcloud.model;

public interface ICallBack<T> {
    void onSuccess(T data);

    void onError(int error, String msg);

}
