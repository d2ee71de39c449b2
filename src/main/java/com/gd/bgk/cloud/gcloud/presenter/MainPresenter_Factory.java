/*
 * Dagger factory that builds a MainPresenter and then assigns its mainModel from the supplied
 * provider. newInstance returns a presenter that has only what its constructor injects.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Source of the MainModel that get places into each new presenter.
   */
  private final Provider<MainModel> mainModelProvider;

  public MainPresenter_Factory(Provider<MainModel> mainModelProvider) {
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter();
    // Runs after the constructor's own component injection, so the provider's model replaces the
    // one set there.
    MainPresenter_MembersInjector.injectMainModel(instance, mainModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainModel> mainModelProvider) {
    return new MainPresenter_Factory(mainModelProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
