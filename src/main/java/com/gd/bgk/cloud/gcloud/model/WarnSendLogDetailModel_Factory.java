/*
 * Dagger factory for WarnSendLogDetailModel; because the model takes no constructor arguments, one
 * static factory instance serves every caller.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class WarnSendLogDetailModel_Factory implements Factory<WarnSendLogDetailModel> {
  private static final WarnSendLogDetailModel_Factory INSTANCE = new WarnSendLogDetailModel_Factory();

  @Override
  public WarnSendLogDetailModel get() {
    // A new model is built on each call.
    return new WarnSendLogDetailModel();
  }

  public static WarnSendLogDetailModel_Factory create() {
    return INSTANCE;
  }

  public static WarnSendLogDetailModel newInstance() {
    return new WarnSendLogDetailModel();
  }
}
