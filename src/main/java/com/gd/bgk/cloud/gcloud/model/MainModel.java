/*
 * Holds the presenter given to its constructor. It implements MainContract.Model but does not
 * extend BaseModel, so it has no API service or subscription helpers.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.contract.MainContract;

public class MainModel implements MainContract.Model {

    com.gd.bgk.cloud.gcloud.base.BasePresenter basePresenter;

    public MainModel(BasePresenter mBasePresenter) {
        this.basePresenter = mBasePresenter;
    }
}
