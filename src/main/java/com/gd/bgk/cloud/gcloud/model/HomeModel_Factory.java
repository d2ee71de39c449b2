/*
 * Dagger factory for HomeModel: create returns one shared factory, while get and newInstance each
 * build a new model.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private static final HomeModel_Factory INSTANCE = new HomeModel_Factory();

  @Override
  public HomeModel get() {
    return new HomeModel();
  }

  public static HomeModel_Factory create() {
    return INSTANCE;
  }

  public static HomeModel newInstance() {
    return new HomeModel();
  }
}
