/*
 * Shows the fragment_patrol layout without a presenter type. Setup, data loading and every view
 * callback are empty, so the screen shows only that static layout.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseFragment;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

public class patrolFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol;
    }



    /**
     * Empty, so this class asks for no injection of a presenter.
     */
    @Override
    protected void initDagger() {

    }

    @Override
    protected void initData() {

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
    public void showError(String errorMsg) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }
}
