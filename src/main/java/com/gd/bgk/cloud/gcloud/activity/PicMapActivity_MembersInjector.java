/*
 * Dagger members injector for PicMapActivity. injectMembers pulls a PicMapPresenter from the
 * provider and stores it as the activity's presenter through the BaseActivity injector.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.PicMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicMapActivity_MembersInjector implements MembersInjector<PicMapActivity> {
  private final Provider<PicMapPresenter> presenterProvider;

  public PicMapActivity_MembersInjector(Provider<PicMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PicMapActivity> create(Provider<PicMapPresenter> presenterProvider) {
    return new PicMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PicMapActivity instance) {
    // The provider is asked on each call, so its scope decides whether the instance is new or
    // shared.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
