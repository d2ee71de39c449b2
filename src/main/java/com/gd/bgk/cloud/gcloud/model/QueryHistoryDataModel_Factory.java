/*
 * Dagger factory that supplies QueryHistoryDataModel; the model takes no dependencies, so one
 * shared static factory serves every request.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class QueryHistoryDataModel_Factory implements Factory<QueryHistoryDataModel> {
  private static final QueryHistoryDataModel_Factory INSTANCE = new QueryHistoryDataModel_Factory();

  @Override
  public QueryHistoryDataModel get() {
    // A fresh model is built on every call, and nothing is cached here.
    return new QueryHistoryDataModel();
  }

  public static QueryHistoryDataModel_Factory create() {
    return INSTANCE;
  }

  public static QueryHistoryDataModel newInstance() {
    return new QueryHistoryDataModel();
  }
}
