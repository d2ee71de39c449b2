/*
 * Builds DeviceStatePresenter instances for the dependency graph. get() builds one and then sets
 * its model from the stored provider. create only wraps a provider, and newInstance only calls the
 * constructor, without setting the model.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.DeviceStateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStatePresenter_Factory implements Factory<DeviceStatePresenter> {
  private final Provider<DeviceStateModel> modelProvider;

  public DeviceStatePresenter_Factory(Provider<DeviceStateModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DeviceStatePresenter get() {
    DeviceStatePresenter instance = new DeviceStatePresenter();
    // The constructor has already run its own component injection; this sets model again, to the
    // provider's value.
    DeviceStatePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static DeviceStatePresenter_Factory create(Provider<DeviceStateModel> modelProvider) {
    return new DeviceStatePresenter_Factory(modelProvider);
  }

  public static DeviceStatePresenter newInstance() {
    return new DeviceStatePresenter();
  }
}
