/*
 * Unwraps each ResponseParams envelope into one of two abstract callbacks for a typed subscriber.
 */
package com.gd.bgk.cloud.gcloud.net;

import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

import io.reactivex.observers.DisposableObserver;

/**
 * code 1 且有数据时回调 onSuccess，其余（含网络异常，code -1）回调 onError
 */
public abstract class BaseObserver<T> extends DisposableObserver<ResponseParams<T>> {

    @Override
    public void onNext(ResponseParams<T> response) {
        // Code 1 with null data goes to onError carrying code 1 and the server's msg, so a call
        // that succeeds without data never reaches onSuccess.
        if (response.getCode() == 1 && response.getData() != null) {
            onSuccess(response.getData());
        } else {
            onError(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport and parse failures end up in the same two-argument onError with code -1, and
        // the exception's message is appended after a fixed prefix.
        onError(-1, "网络异常：" + e.getMessage());
    }

    /**
     * Completion is ignored; each response has already been handled in onNext.
     */
    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String msg);
}
