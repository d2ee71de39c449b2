/*
 * Assigns the package-private model field of an existing QueryHistoryDataPresenter. injectMembers
 * asks the provider for a value on every call. The static injectModel takes a model the caller
 * already has, which is how the presenter factory sets it. The direct field write only compiles
 * because this class shares the presenter's package.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.QueryHistoryDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class QueryHistoryDataPresenter_MembersInjector implements MembersInjector<QueryHistoryDataPresenter> {
  private final Provider<QueryHistoryDataModel> modelProvider;

  public QueryHistoryDataPresenter_MembersInjector(Provider<QueryHistoryDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<QueryHistoryDataPresenter> create(
      Provider<QueryHistoryDataModel> modelProvider) {
    return new QueryHistoryDataPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(QueryHistoryDataPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(QueryHistoryDataPresenter instance,
      QueryHistoryDataModel model) {
    instance.model = model;
  }
}
