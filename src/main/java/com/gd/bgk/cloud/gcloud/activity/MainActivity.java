/*
 * Splash screen that, on each resume, asks for the permission group. Only when all are granted
 * does it start the presenter's countdown and restart the circular progress view. When the
 * countdown reports zero, or the user taps that view to skip, startAct runs. It goes to the login
 * screen if no token is stored, otherwise to the home screen with a one-day warning-count query.
 * It closes the splash either way.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.MainContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.MainPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter;
import com.gd.bgk.cloud.gcloud.utils.PermissionsUtil;
import com.gd.bgk.cloud.gcloud.view.CircleTextProgressbar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.tv_default)
    CircleTextProgressbar mTvSkip;
    /**
     * Holds the permission subscription so the next onResume can dispose it before subscribing
     * again.
     */
    Disposable disposable;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        RxPermissions rxPermissions = new RxPermissions(this);
        // Every resume builds a new subscription; disposing the old one first keeps two grant
        // results from both starting the countdown.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // 拿到权限之后开始计时
        disposable = Observable.timer(2, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(PermissionsUtil.permissionsGroup))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // ensure emits one value, true only if every permission in the group is
                        // granted; the 2 ms timer just supplies the trigger, and observeOn moves
                        // this callback to the main thread because it touches the view.
                        Log.i("cxw", "申请结果:" + granted);
                        // If any permission is refused nothing more happens, so the splash stays
                        // until the next resume asks again.
                        if (granted) {
                            presenter.interval();
                            mTvSkip.reStart();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The view starts at once on creation; after permissions are granted, onResume calls
        // reStart so its animation begins again alongside the presenter countdown.
        mTvSkip.start();
        mTvSkip.setOutLineColor(Color.TRANSPARENT);
        mTvSkip.setInCircleColor(Color.parseColor("#AAC6C6C6"));
        mTvSkip.setProgressColor(Color.DKGRAY);
        mTvSkip.setProgressLineWidth(3);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    /**
     * 倒计时回调，归零时离开启动页
     */
    @Override
    public void interval(long time) {
        // Any value at or below zero leaves, so a tick that jumps past zero still ends the splash.
        if (time <= 0) {
            startAct();
        }
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public boolean isHideBar() {
        return true;
    }

    @OnClick({R.id.tv_default})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_default) {
            // The presenter timer is stopped first so its zero tick cannot call startAct a second
            // time after a skip.
            presenter.stopTimer();
            mTvSkip.stop();
            startAct();
        }
    }

    private void startAct() {
        // A missing or empty token sends the user to log in.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString(Constants.TOKEN))) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(HomeActivity.class);
            // Same one-day window query as after a login: from one day before now to now, as
            // "yyyy-MM-dd HH:mm:ss" text.
            WarnInfoPresenter warnInfoPresenter = new WarnInfoPresenter();
            warnInfoPresenter.queryUnDealedWarnCount(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        // finish runs on both paths so going back from the next screen does not return to the
        // splash.
        finish();
    }

}
