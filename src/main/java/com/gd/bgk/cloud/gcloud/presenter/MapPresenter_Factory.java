/*
 * Dagger factory that builds a MapPresenter and then sets its model from the supplied provider.
 * newInstance skips the provider step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.MapModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Provider whose model get writes into each new presenter.
   */
  private final Provider<MapModel> modelProvider;

  public MapPresenter_Factory(Provider<MapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MapPresenter get() {
    MapPresenter instance = new MapPresenter();
    // The constructor has already injected a model; this call replaces it with the provider's.
    MapPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MapPresenter_Factory create(Provider<MapModel> modelProvider) {
    return new MapPresenter_Factory(modelProvider);
  }

  public static MapPresenter newInstance() {
    return new MapPresenter();
  }
}
