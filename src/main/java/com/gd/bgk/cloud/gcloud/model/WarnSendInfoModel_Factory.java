/*
 * Dagger factory for WarnSendInfoModel; a single static factory instance is shared because nothing
 * needs injecting.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class WarnSendInfoModel_Factory implements Factory<WarnSendInfoModel> {
  private static final WarnSendInfoModel_Factory INSTANCE = new WarnSendInfoModel_Factory();

  @Override
  public WarnSendInfoModel get() {
    // Constructs a new model every time.
    return new WarnSendInfoModel();
  }

  public static WarnSendInfoModel_Factory create() {
    return INSTANCE;
  }

  public static WarnSendInfoModel newInstance() {
    return new WarnSendInfoModel();
  }
}
