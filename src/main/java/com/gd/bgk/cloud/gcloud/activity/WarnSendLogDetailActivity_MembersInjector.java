/*
 * Supplies the presenter to WarnSendLogDetailActivity. It holds a Dagger Provider, and on each
 * injectMembers call it takes one presenter from that provider and passes it, together with the
 * activity, to BaseActivity_MembersInjector.injectPresenter.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendLogDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnSendLogDetailActivity_MembersInjector implements MembersInjector<WarnSendLogDetailActivity> {
  private final Provider<WarnSendLogDetailPresenter> presenterProvider;

  public WarnSendLogDetailActivity_MembersInjector(Provider<WarnSendLogDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarnSendLogDetailActivity> create(
      Provider<WarnSendLogDetailPresenter> presenterProvider) {
    return new WarnSendLogDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarnSendLogDetailActivity instance) {
    // Each call asks the provider again; whether that gives a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
