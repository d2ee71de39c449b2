/*
 * Base for the model classes. Each instance takes the API service from ApiRetrofit when it is
 * built, and its helpers subscribe a request observable on the io scheduler and deliver results on
 * the Android main thread. The two addDisposable overloads collect subscriptions in one lazily
 * created CompositeDisposable, so removeDisposable can cancel them together. returnDisposable
 * hands the subscription back to the caller instead. Subclasses call addDisposable from each
 * request method.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.net.ApiRetrofit;
import com.gd.bgk.cloud.gcloud.net.ApiServer;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;
import com.gd.bgk.cloud.gcloud.net.BaseObserverAny;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseModel {
    protected ApiServer apiServer;
    /**
     * Shared instance for getInstance only; subclasses and injected models build their own
     * BaseModel state and do not use it.
     */
    private static BaseModel instance;

    private CompositeDisposable compositeDisposable;

    public BaseModel() {
        apiServer = ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static BaseModel getInstance() {
        if (instance == null) {
            instance = new BaseModel();
        }
        return instance;
    }

    private int transNo;

    public String getRequestParams(int transNo, String session, Object body) {
        return "";
    }

    /**
     * Delegates to the three-argument form with an empty session string.
     */
    public String getRequestParams(int transNo, Object body) {
        return getRequestParams(transNo, "", body);
    }

    /**
     * Cancels every subscription added through either addDisposable overload; does nothing if none
     * was ever added.
     */
    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * subscribeWith returns the observer itself, which is a Disposable, so it can be stored in the
     * composite and cancelled later.
     */
    public void addDisposable(Observable<?> observable, BaseObserverAny subscriber) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    /**
     * This subscription is not added to the composite, so removeDisposable will not cancel it; the
     * caller owns the returned Disposable.
     */
    public Disposable returnDisposable(Observable<?> observable, BaseObserver subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


    public void addDisposable(Observable<?> observable, BaseObserver subscriber) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    /**
     * Returns this so that setTransNo and setBody calls can be chained.
     */
    public BaseModel setTransNo(int transNo) {
        this.transNo = transNo;
        return this;
    }

    private Object object;

    public BaseModel setBody(Object object) {
        this.object = object;
        return this;
    }


}
