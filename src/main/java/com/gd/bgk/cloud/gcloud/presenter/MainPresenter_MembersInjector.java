/*
 * Sets the mainModel field of an existing MainPresenter from a provider, through an injector
 * instance or the static helper the factory uses.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainModel> mainModelProvider;

  public MainPresenter_MembersInjector(Provider<MainModel> mainModelProvider) {
    this.mainModelProvider = mainModelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainModel> mainModelProvider) {
    return new MainPresenter_MembersInjector(mainModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Fetches a model from the provider on every call; whether it is shared depends on the
    // provider's scope.
    injectMainModel(instance, mainModelProvider.get());
  }

  public static void injectMainModel(MainPresenter instance, MainModel mainModel) {
    // Direct write to the package-private field, which ties this class to the presenter's package.
    instance.mainModel = mainModel;
  }
}
