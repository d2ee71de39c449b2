/*
 * Does the same unwrapping as BaseObserver, for subscribers that do not name the type of the data.
 */
package com.gd.bgk.cloud.gcloud.net;

import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

import io.reactivex.observers.DisposableObserver;

/**
 * 不指定数据类型的 {@link BaseObserver}，可订阅任意 Observable&lt;ResponseParams&gt;
 */
public abstract class BaseObserverAny extends DisposableObserver<Object> {

    @Override
    public void onNext(Object o) {
        // Unchecked raw cast: an emission that is not a ResponseParams throws ClassCastException
        // here.
        ResponseParams response = (ResponseParams) o;
        if (response.getCode() == 1 && response.getData() != null) {
            // The data arrives as a plain Object, so onSuccess implementations have to cast it to
            // the type the subscribed call declares.
            onSuccess(response.getData());
        } else {
            onError(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(-1, "网络异常：" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(Object data);

    public abstract void onError(int code, String msg);
}
