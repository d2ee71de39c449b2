/*
 * Shows a history curve in a WebView that loads an HTML page bundled with the app. initData turns
 * on JavaScript and asks the presenter for the chart of paraId between the given start and end
 * times. The presenter replies through setData with a string that is added to the page URL.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.net.Uri;
import android.webkit.WebView;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.QueryChartContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.QueryChartPresenter;

/**
 * 历史曲线图
 */
public class EchartsActivity extends BaseActivity<QueryChartPresenter> implements QueryChartContract.View {

    @BindView(R.id.wv_echarts)
    WebView wv_echarts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_echarts;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("proName");
    }

    @Override
    protected void initData() {
        // JavaScript is turned on before any page loads, so the page script can run and draw the
        // data.
        wv_echarts.getSettings().setJavaScriptEnabled(true);
        presenter.queryChart(getIntent().getStringExtra("paraId"), getIntent().getStringExtra("startTime"), getIntent().getStringExtra("endTime"));
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    /**
     * Each call reloads the page. Uri.encode percent-escapes characters such as spaces, quotes and
     * #, so the whole string stays in the fragment; "a b" becomes "a%20b".
     */
    @Override
    public void setData(String s) {
        // chart.html 从 # 后面读取曲线数据
        wv_echarts.loadUrl("file:///android_asset/chart.html#" + Uri.encode(s));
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
