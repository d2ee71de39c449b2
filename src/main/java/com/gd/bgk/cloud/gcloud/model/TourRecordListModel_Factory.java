/*
 * Dagger factory for TourRecordListModel; the single static instance is enough because
 * construction needs no inputs.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class TourRecordListModel_Factory implements Factory<TourRecordListModel> {
  private static final TourRecordListModel_Factory INSTANCE = new TourRecordListModel_Factory();

  @Override
  public TourRecordListModel get() {
    // Yields a newly built model on each call.
    return new TourRecordListModel();
  }

  public static TourRecordListModel_Factory create() {
    return INSTANCE;
  }

  public static TourRecordListModel newInstance() {
    return new TourRecordListModel();
  }
}
