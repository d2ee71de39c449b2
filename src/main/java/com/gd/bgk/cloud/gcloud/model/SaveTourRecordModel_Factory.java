/*
 * Dagger factory for SaveTourRecordModel; with no dependencies to inject, one static factory
 * instance serves all callers.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class SaveTourRecordModel_Factory implements Factory<SaveTourRecordModel> {
  private static final SaveTourRecordModel_Factory INSTANCE = new SaveTourRecordModel_Factory();

  @Override
  public SaveTourRecordModel get() {
    // Builds a new model on each call and never reuses one.
    return new SaveTourRecordModel();
  }

  public static SaveTourRecordModel_Factory create() {
    return INSTANCE;
  }

  public static SaveTourRecordModel newInstance() {
    return new SaveTourRecordModel();
  }
}
