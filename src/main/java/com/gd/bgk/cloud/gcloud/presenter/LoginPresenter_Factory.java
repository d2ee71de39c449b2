/*
 * Supplies LoginPresenter instances to Dagger. The presenter has no injected members, so one
 * shared INSTANCE serves every request, and each get or newInstance call builds a new presenter.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
