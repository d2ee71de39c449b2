/*
 * Dagger factory for DataQueryModel: create returns one shared factory, while get and newInstance
 * each build a new model.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class DataQueryModel_Factory implements Factory<DataQueryModel> {
  private static final DataQueryModel_Factory INSTANCE = new DataQueryModel_Factory();

  @Override
  public DataQueryModel get() {
    return new DataQueryModel();
  }

  public static DataQueryModel_Factory create() {
    return INSTANCE;
  }

  public static DataQueryModel newInstance() {
    return new DataQueryModel();
  }
}
