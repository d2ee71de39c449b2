/*
 * Shows the privacy policy by loading a bundled HTML file from the app's assets into a WebView.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

/**
 * 隐私政策
 */
public class YinsiActivity extends BaseActivity {

    @BindView(R.id.web_view_yinsi)
    WebView web_view_yinsi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected String setTitle() {
        return "隐私政策";
    }

    @Override
    protected void initData() {
        // The page is read from the app's assets folder rather than fetched from a server.
        web_view_yinsi.loadUrl("file:///android_asset/yinsi.html");
    }

    /**
     * Nothing is injected, so presenter stays null and BaseActivity skips attachView and
     * detachView for this screen.
     */
    @Override
    protected void initDagger() {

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
