/*
 * Callbacks a presenter can make on its screen for loading, errors and progress; the activities
 * shown leave them empty.
 */
package com.gd.bgk.cloud.gcloud.base;

import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;

public interface IBaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onErrorCode(ResponseParams model);

    void showProgress();

    void hideProgress();

    void onProgress(int progress);
}
