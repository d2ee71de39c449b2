/*
 * Dagger MembersInjector for MapDialogActivity. It keeps a MapPresenter provider, and on each
 * injectMembers call it takes a presenter from it and passes it, with the activity, to the
 * BaseActivity presenter injection.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapDialogActivity_MembersInjector implements MembersInjector<MapDialogActivity> {
  private final Provider<MapPresenter> presenterProvider;

  public MapDialogActivity_MembersInjector(Provider<MapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<MapDialogActivity> create(
      Provider<MapPresenter> presenterProvider) {
    return new MapDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
