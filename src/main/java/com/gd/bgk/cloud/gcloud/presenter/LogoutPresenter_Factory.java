/*
 * Dagger factory that builds a LogoutPresenter and then assigns its logoutModel from the supplied
 * provider. create wraps a provider in a new factory, and newInstance builds a presenter without
 * the provider step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.LogoutModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LogoutModel> logoutModelProvider;

  public LogoutPresenter_Factory(Provider<LogoutModel> logoutModelProvider) {
    this.logoutModelProvider = logoutModelProvider;
  }

  @Override
  public LogoutPresenter get() {
    LogoutPresenter instance = new LogoutPresenter();
    // The constructor has already run its own injection; the provider's model then replaces
    // whatever that injection put in the field.
    LogoutPresenter_MembersInjector.injectLogoutModel(instance, logoutModelProvider.get());
    return instance;
  }

  public static LogoutPresenter_Factory create(Provider<LogoutModel> logoutModelProvider) {
    return new LogoutPresenter_Factory(logoutModelProvider);
  }

  public static LogoutPresenter newInstance() {
    // Leaves only what the constructor's own injection sets, since no provider is involved.
    return new LogoutPresenter();
  }
}
