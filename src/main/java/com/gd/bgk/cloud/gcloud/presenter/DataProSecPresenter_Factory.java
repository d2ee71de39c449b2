/*
 * Builds DataProSecPresenter instances for the dependency graph. get() builds one and then sets
 * its model from the stored provider. create only wraps a provider, and newInstance only calls the
 * constructor, with no provider involved.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.DataProSecModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProSecPresenter_Factory implements Factory<DataProSecPresenter> {
  private final Provider<DataProSecModel> dataProSecModelProvider;

  public DataProSecPresenter_Factory(Provider<DataProSecModel> dataProSecModelProvider) {
    this.dataProSecModelProvider = dataProSecModelProvider;
  }

  @Override
  public DataProSecPresenter get() {
    DataProSecPresenter instance = new DataProSecPresenter();
    // The constructor has already run its own component injection; this call then sets
    // dataProSecModel again, to the provider's value.
    DataProSecPresenter_MembersInjector.injectDataProSecModel(instance, dataProSecModelProvider.get());
    return instance;
  }

  public static DataProSecPresenter_Factory create(
      Provider<DataProSecModel> dataProSecModelProvider) {
    return new DataProSecPresenter_Factory(dataProSecModelProvider);
  }

  public static DataProSecPresenter newInstance() {
    return new DataProSecPresenter();
  }
}
