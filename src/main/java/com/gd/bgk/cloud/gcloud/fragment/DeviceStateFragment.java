/*
 * Shows a fixed device-state layout and does nothing else. Every hook and view callback it
 * overrides is empty apart from getLayoutId, so no data is loaded and no presenter is wired.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseFragment;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

/**
 * Extends the raw BaseFragment type, so no presenter type is fixed.
 */
public class DeviceStateFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_state;
    }

    @Override
    protected void initData() {

    }

    /**
     * Empty, so nothing is injected into this fragment.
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
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams model) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int totals) {

    }
}
