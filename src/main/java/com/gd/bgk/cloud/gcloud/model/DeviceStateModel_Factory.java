/*
 * Dagger factory for DeviceStateModel: create returns one shared factory, while get and
 * newInstance each build a new model.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class DeviceStateModel_Factory implements Factory<DeviceStateModel> {
  private static final DeviceStateModel_Factory INSTANCE = new DeviceStateModel_Factory();

  @Override
  public DeviceStateModel get() {
    return new DeviceStateModel();
  }

  public static DeviceStateModel_Factory create() {
    return INSTANCE;
  }

  public static DeviceStateModel newInstance() {
    return new DeviceStateModel();
  }
}
