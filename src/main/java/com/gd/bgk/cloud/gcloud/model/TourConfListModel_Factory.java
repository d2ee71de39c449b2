/*
 * Dagger factory for TourConfListModel; it shares one static instance because the model needs no
 * injected arguments.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class TourConfListModel_Factory implements Factory<TourConfListModel> {
  private static final TourConfListModel_Factory INSTANCE = new TourConfListModel_Factory();

  @Override
  public TourConfListModel get() {
    // A new model is created each time.
    return new TourConfListModel();
  }

  public static TourConfListModel_Factory create() {
    return INSTANCE;
  }

  public static TourConfListModel newInstance() {
    return new TourConfListModel();
  }
}
