/*
 * Dagger factory for WarnInfoModel; it reuses one static factory because the model has no
 * dependencies.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class WarnInfoModel_Factory implements Factory<WarnInfoModel> {
  private static final WarnInfoModel_Factory INSTANCE = new WarnInfoModel_Factory();

  @Override
  public WarnInfoModel get() {
    // Returns a fresh model on each call.
    return new WarnInfoModel();
  }

  public static WarnInfoModel_Factory create() {
    return INSTANCE;
  }

  public static WarnInfoModel newInstance() {
    return new WarnInfoModel();
  }
}
