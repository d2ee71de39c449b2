/*
 * Supplies DataQueryPresenter instances that get nothing beyond what their own constructor does.
 * create always returns one shared factory, which holds no state.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import dagger.internal.Factory;

public final class DataQueryPresenter_Factory implements Factory<DataQueryPresenter> {
  private static final DataQueryPresenter_Factory INSTANCE = new DataQueryPresenter_Factory();

  @Override
  public DataQueryPresenter get() {
    return new DataQueryPresenter();
  }

  public static DataQueryPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataQueryPresenter newInstance() {
    return new DataQueryPresenter();
  }
}
