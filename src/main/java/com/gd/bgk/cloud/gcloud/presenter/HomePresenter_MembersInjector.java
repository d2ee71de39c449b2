/*
 * Sets the homeModel field of a HomePresenter. injectMembers calls the provider each time it runs
 * and passes the result to the static injectHomeModel, which the factory also uses.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public HomePresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeModel> homeModelProvider) {
    return new HomePresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  public static void injectHomeModel(HomePresenter instance, HomeModel homeModel) {
    // A plain field assignment, allowed because homeModel is package-private and this class is in
    // the same package.
    instance.homeModel = homeModel;
  }
}
