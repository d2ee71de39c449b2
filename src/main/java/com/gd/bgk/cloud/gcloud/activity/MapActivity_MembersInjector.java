/*
 * Dagger MembersInjector that fills a MapActivity's presenter from a stored Provider of
 * MapPresenter.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenter> presenterProvider;

  public MapActivity_MembersInjector(Provider<MapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapPresenter> presenterProvider) {
    return new MapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Each call asks the provider for a presenter and passes it, with the given instance, to the
    // BaseActivity presenter injection.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
