/*
 * Sets the model field of an existing MapPresenter from a provider, through an injector instance
 * or the static helper.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.MapModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<MapModel> modelProvider;

  public MapPresenter_MembersInjector(Provider<MapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MapPresenter> create(Provider<MapModel> modelProvider) {
    return new MapPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // Draws a model from the provider on every call.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(MapPresenter instance, MapModel model) {
    // Direct write to the package-private field, which needs this class in the presenter's
    // package.
    instance.model = model;
  }
}
