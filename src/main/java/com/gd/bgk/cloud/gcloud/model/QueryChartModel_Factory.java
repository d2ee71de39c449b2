/*
 * Dagger factory for QueryChartModel: create returns one shared factory, while get and newInstance
 * each build a new model.
 */
package com.gd.bgk.cloud.gcloud.model;

import dagger.internal.Factory;

public final class QueryChartModel_Factory implements Factory<QueryChartModel> {
  private static final QueryChartModel_Factory INSTANCE = new QueryChartModel_Factory();

  @Override
  public QueryChartModel get() {
    return new QueryChartModel();
  }

  public static QueryChartModel_Factory create() {
    return INSTANCE;
  }

  public static QueryChartModel newInstance() {
    return new QueryChartModel();
  }
}
