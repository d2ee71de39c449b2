/*
 * Provides a MainModel built around the presenter passed in, plus a fixed user name string, to
 * whatever component installs this module.
 */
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
    private BasePresenter presenter;

    public MainModule() {
    }

    public MainModule(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    MainModel iBaseView() {
        // A module made with the no-argument constructor leaves presenter null, and MainModel then
        // receives that null.
        return new MainModel(presenter);
    }

    @Provides
    String str(){return new String("demouser");
    }

}
