/*
 * Fills the package-private queryChartModel field of a QueryChartPresenter that already exists.
 * injectMembers draws a fresh value from the provider on each call. The static
 * injectQueryChartModel lets code that already holds a model, such as the presenter factory,
 * assign it directly. Sharing the presenter's package is what permits the direct field write.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.QueryChartModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class QueryChartPresenter_MembersInjector implements MembersInjector<QueryChartPresenter> {
  private final Provider<QueryChartModel> queryChartModelProvider;

  public QueryChartPresenter_MembersInjector(Provider<QueryChartModel> queryChartModelProvider) {
    this.queryChartModelProvider = queryChartModelProvider;
  }

  public static MembersInjector<QueryChartPresenter> create(
      Provider<QueryChartModel> queryChartModelProvider) {
    return new QueryChartPresenter_MembersInjector(queryChartModelProvider);
  }

  @Override
  public void injectMembers(QueryChartPresenter instance) {
    injectQueryChartModel(instance, queryChartModelProvider.get());
  }

  public static void injectQueryChartModel(QueryChartPresenter instance,
      QueryChartModel queryChartModel) {
    instance.queryChartModel = queryChartModel;
  }
}
