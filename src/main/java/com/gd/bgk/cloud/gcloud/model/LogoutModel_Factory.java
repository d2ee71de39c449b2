/*
 * Dagger factory for LogoutModel: create returns one shared factory, while get and newInstance
 * each build a new model.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class LogoutModel_Factory implements Factory<LogoutModel> {
  private static final LogoutModel_Factory INSTANCE = new LogoutModel_Factory();

  @Override
  public LogoutModel get() {
    return new LogoutModel();
  }

  public static LogoutModel_Factory create() {
    return INSTANCE;
  }

  public static LogoutModel newInstance() {
    return new LogoutModel();
  }
}
