/*
 * Builds HomePresenter instances for the dependency graph. get() builds one and sets homeModel
 * from the stored provider. create wraps a provider, and newInstance only calls the constructor.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public HomePresenter_Factory(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter();
    // The constructor has already injected through its own component; this sets homeModel again,
    // to the provider's value.
    HomePresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeModel> homeModelProvider) {
    return new HomePresenter_Factory(homeModelProvider);
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
