/*
 * Runs a once-a-second countdown for the main view through RxJava. interval restarts the
 * countdown, disposing of any earlier one. Each tick reports the seconds left to the view on the
 * main thread. stopTimer and detachView dispose of the running subscription so that no ticks reach
 * a detached view.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.contract.MainContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.di.module.MainModule;
import com.gd.bgk.cloud.gcloud.model.MainModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Inject
    MainModel mainModel;
    /**
     * Handle of the running countdown, replaced on each interval call.
     */
    Disposable disposable;
    /**
     * Start value of the countdown, in seconds.
     */
    private long time = 3;

    @Inject
    public MainPresenter() {
        // Builds a component with a MainModule that holds this presenter and injects mainModel
        // before the constructor returns.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void interval() {
        // Disposes of any running countdown first, so two timers never report to the view at once.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The first tick fires at once and then one per second. With time 3, take(time + 1) lets
        // ticks 0 to 3 through, so the view sees 3, 2, 1 and 0, and the stream then completes.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks that arrive while the field is null are dropped.
                        if (disposable == null) return;
                        mView.interval(time - aLong);
                    }
                });
    }

    @Override
    public void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            LogUtils.d("销毁。。。" + "dispose");
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        LogUtils.d("销毁。。。");
        stopTimer();
    }
}
