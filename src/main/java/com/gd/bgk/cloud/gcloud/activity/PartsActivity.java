/*
 * Screen that only shows the activity_parts layout. It uses BaseActivity with no presenter type,
 * injects nothing in initDagger, and leaves data loading and the progress, loading and error
 * callbacks empty.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

public class PartsActivity extends BaseActivity {


    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts;
    }

    @Override
    protected void initDagger() {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onErrorCode(ResponseParams bean) {

    }
}
