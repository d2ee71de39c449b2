/*
 * A Dagger Factory that builds a WarnSendInfoPresenter with its no-argument constructor and then
 * sets its model field from the provider.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnSendInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarnSendInfoPresenter_Factory implements Factory<WarnSendInfoPresenter> {
  private final Provider<WarnSendInfoModel> modelProvider;

  public WarnSendInfoPresenter_Factory(Provider<WarnSendInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WarnSendInfoPresenter get() {
    // Construction and injection are separate steps: the constructor runs first, then injectModel
    // overwrites model. Any model set inside the constructor is therefore replaced.
    WarnSendInfoPresenter instance = newInstance();
    // The provider is asked again on every get, so whether presenters share one model depends on
    // that provider's scope.
    WarnSendInfoPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WarnSendInfoPresenter_Factory create(Provider<WarnSendInfoModel> modelProvider) {
    return new WarnSendInfoPresenter_Factory(modelProvider);
  }

  public static WarnSendInfoPresenter newInstance() {
    return new WarnSendInfoPresenter();
  }
}
