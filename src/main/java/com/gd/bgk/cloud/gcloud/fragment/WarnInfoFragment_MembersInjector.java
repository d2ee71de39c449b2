/*
 * Sets a WarnInfoFragment's presenter from a Provider when initDagger calls inject(this), before
 * initData uses the presenter.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import com.gd.bgk.cloud.gcloud.base.BaseFragment_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnInfoFragment_MembersInjector implements MembersInjector<WarnInfoFragment> {
  private final Provider<WarnInfoPresenter> presenterProvider;

  public WarnInfoFragment_MembersInjector(Provider<WarnInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarnInfoFragment> create(
      Provider<WarnInfoPresenter> presenterProvider) {
    return new WarnInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarnInfoFragment instance) {
    // Calls get() again on each injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
