/*
 * Dagger factory for SaveComposeDataModel; the model has no constructor arguments, so a single
 * static factory instance is shared.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class SaveComposeDataModel_Factory implements Factory<SaveComposeDataModel> {
  private static final SaveComposeDataModel_Factory INSTANCE = new SaveComposeDataModel_Factory();

  @Override
  public SaveComposeDataModel get() {
    // Each call returns a new model.
    return new SaveComposeDataModel();
  }

  public static SaveComposeDataModel_Factory create() {
    return INSTANCE;
  }

  public static SaveComposeDataModel newInstance() {
    return new SaveComposeDataModel();
  }
}
