/*
 * Holds a view and a context between attachView and detachView; before attach or after detach,
 * both are null.
 */
package com.gd.bgk.cloud.gcloud.base;

import android.content.Context;

public class BasePresenter<V extends IBaseView> {
    protected V mView;
    protected Context context;

    public void attachView(V view, Context context) {
        this.mView = view;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void detachView() {
        mView = null;
        context = null;
    }
}
