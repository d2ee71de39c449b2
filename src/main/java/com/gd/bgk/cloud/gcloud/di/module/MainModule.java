package com.gd.bgk.cloud.gcloud.di.module;

import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * MVP的M
 */
@Module
public class MainModule {
    private BasePresenter iBaseView;

    public MainModule() {
    }

    public MainModule(BasePresenter iBaseView) {
        this.iBaseView = iBaseView;
    }

    @Provides
    MainModel iBaseView() {
        return new MainModel(iBaseView);
    }

    @Provides
    String str(){return new String("demouser");
    }

}
