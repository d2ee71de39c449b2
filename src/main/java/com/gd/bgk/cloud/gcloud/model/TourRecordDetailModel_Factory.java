/*
 * Dagger factory for TourRecordDetailModel; one static factory instance is reused since the model
 * has no dependencies.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class TourRecordDetailModel_Factory implements Factory<TourRecordDetailModel> {
  private static final TourRecordDetailModel_Factory INSTANCE = new TourRecordDetailModel_Factory();

  @Override
  public TourRecordDetailModel get() {
    // Every call constructs a separate model instead of returning a cached one.
    return new TourRecordDetailModel();
  }

  public static TourRecordDetailModel_Factory create() {
    return INSTANCE;
  }

  public static TourRecordDetailModel newInstance() {
    return new TourRecordDetailModel();
  }
}
