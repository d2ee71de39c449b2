/*
 * Shows the about screen with two actions, opening the privacy page and logging out. A logout tap
 * goes to the injected presenter, which later calls logoutSuccess. That callback drops the stored
 * token and restarts at the login screen in a fresh task. The loading, progress and error
 * callbacks of the view contract do nothing here.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.LogoutContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.LogoutPresenter;

/**
 * 关于：隐私政策、退出登录
 */
public class AboutActivity extends BaseActivity<LogoutPresenter> implements LogoutContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected String setTitle() {
        return "关于";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initDagger() {
        // onClick calls presenter, so the injection must be done before the first tap arrives.
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.tv_about_yinsi, R.id.btn_about_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_about_yinsi:
                ActivityUtils.startActivity(YinsiActivity.class);
                break;
            case R.id.btn_about_logout:
                // This only starts the request; the screen changes later, when logoutSuccess is
                // called.
                presenter.logout();
                break;
        }
    }

    @Override
    public void logoutSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The saved token is removed before leaving, so it no longer sits in preferences.
        SPUtils.getInstance().remove(Constants.TOKEN);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
        // pressing back on the login screen cannot return to this screen or to earlier ones.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }
}
