/*
 * Sets the dataProSecModel field of a DataProSecPresenter. injectMembers calls the provider each
 * time it runs and passes the result to the static injectDataProSecModel, which the factory also
 * calls directly. The two share no state apart from the provider.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.DataProSecModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataProSecPresenter_MembersInjector implements MembersInjector<DataProSecPresenter> {
  private final Provider<DataProSecModel> dataProSecModelProvider;

  public DataProSecPresenter_MembersInjector(Provider<DataProSecModel> dataProSecModelProvider) {
    this.dataProSecModelProvider = dataProSecModelProvider;
  }

  public static MembersInjector<DataProSecPresenter> create(
      Provider<DataProSecModel> dataProSecModelProvider) {
    return new DataProSecPresenter_MembersInjector(dataProSecModelProvider);
  }

  @Override
  public void injectMembers(DataProSecPresenter instance) {
    injectDataProSecModel(instance, dataProSecModelProvider.get());
  }

  public static void injectDataProSecModel(
      DataProSecPresenter instance, DataProSecModel dataProSecModel) {
    // A plain field assignment; it works because the field is package-private and this class is in
    // the same package.
    instance.dataProSecModel = dataProSecModel;
  }
}
