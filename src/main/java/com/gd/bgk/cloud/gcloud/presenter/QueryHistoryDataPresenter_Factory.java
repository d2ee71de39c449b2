/*
 * Builds QueryHistoryDataPresenter instances for the dependency graph. get runs the no-argument
 * constructor, which already injects itself, and then sets the model field again with a value from
 * the stored provider via the members injector. The provider's model is the one the presenter
 * finally keeps. create and newInstance are static entry points for building the factory and a
 * bare presenter.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.QueryHistoryDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class QueryHistoryDataPresenter_Factory implements Factory<QueryHistoryDataPresenter> {
  private final Provider<QueryHistoryDataModel> modelProvider;

  public QueryHistoryDataPresenter_Factory(Provider<QueryHistoryDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryHistoryDataPresenter get() {
    QueryHistoryDataPresenter instance = newInstance();
    QueryHistoryDataPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QueryHistoryDataPresenter_Factory create(
      Provider<QueryHistoryDataModel> modelProvider) {
    return new QueryHistoryDataPresenter_Factory(modelProvider);
  }

  public static QueryHistoryDataPresenter newInstance() {
    return new QueryHistoryDataPresenter();
  }
}
