/*
 * Sets the model field of a DeviceStatePresenter. injectMembers calls the provider on each call
 * and passes the result to the static injectModel, which the factory also calls directly.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.DeviceStateModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceStatePresenter_MembersInjector
    implements MembersInjector<DeviceStatePresenter> {
  private final Provider<DeviceStateModel> modelProvider;

  public DeviceStatePresenter_MembersInjector(Provider<DeviceStateModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceStatePresenter> create(
      Provider<DeviceStateModel> modelProvider) {
    return new DeviceStatePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceStatePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DeviceStatePresenter instance, DeviceStateModel model) {
    // A plain field assignment, allowed because the field is package-private and this class is in
    // the same package.
    instance.model = model;
  }
}
