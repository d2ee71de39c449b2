/*
 * Sets the logoutModel field of an existing LogoutPresenter from a provider. This happens either
 * through an injector instance or through the static helper that the factory also calls.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.LogoutModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<LogoutModel> logoutModelProvider;

  public LogoutPresenter_MembersInjector(Provider<LogoutModel> logoutModelProvider) {
    this.logoutModelProvider = logoutModelProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<LogoutModel> logoutModelProvider) {
    return new LogoutPresenter_MembersInjector(logoutModelProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    // Asks the provider for a model on every call, so two injections may get different instances,
    // depending on the provider's scope.
    injectLogoutModel(instance, logoutModelProvider.get());
  }

  public static void injectLogoutModel(LogoutPresenter instance, LogoutModel logoutModel) {
    // Writes the package-private field directly, so this class has to sit in the presenter's
    // package.
    instance.logoutModel = logoutModel;
  }
}
