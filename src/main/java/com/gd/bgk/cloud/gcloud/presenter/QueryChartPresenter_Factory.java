/*
 * Builds QueryChartPresenter instances for the dependency graph. get creates the presenter with
 * its no-argument constructor, which already injects itself through its own component. It then
 * writes a model taken from the stored provider into the field through the members injector. The
 * field is therefore assigned twice, and the provider's value is the one that stays.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.QueryChartModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class QueryChartPresenter_Factory implements Factory<QueryChartPresenter> {
  private final Provider<QueryChartModel> queryChartModelProvider;

  public QueryChartPresenter_Factory(Provider<QueryChartModel> queryChartModelProvider) {
    this.queryChartModelProvider = queryChartModelProvider;
  }

  @Override
  public QueryChartPresenter get() {
    QueryChartPresenter instance = newInstance();
    QueryChartPresenter_MembersInjector.injectQueryChartModel(instance, queryChartModelProvider.get());
    return instance;
  }

  public static QueryChartPresenter_Factory create(
      Provider<QueryChartModel> queryChartModelProvider) {
    return new QueryChartPresenter_Factory(queryChartModelProvider);
  }

  public static QueryChartPresenter newInstance() {
    return new QueryChartPresenter();
  }
}
