/*
 * Fills in a DataQueryFragment's presenter from a provider. Each injectMembers call takes one
 * DataQueryPresenter from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import com.gd.bgk.cloud.gcloud.base.BaseFragment_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.DataQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataQueryFragment_MembersInjector implements MembersInjector<DataQueryFragment> {
  private final Provider<DataQueryPresenter> presenterProvider;

  public DataQueryFragment_MembersInjector(Provider<DataQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataQueryFragment> create(
      Provider<DataQueryPresenter> presenterProvider) {
    return new DataQueryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataQueryFragment instance) {
    // get() is called once per injection. Whether fragments share a presenter or get separate ones
    // depends on the provider passed to create.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
