/*
 * Builds WarnInfoPresenter instances. get constructs one with the no-argument constructor, then
 * sets model from modelProvider through the members injector. create wraps a provider into a new
 * factory, and newInstance constructs a presenter without that extra step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarnInfoPresenter_Factory implements Factory<WarnInfoPresenter> {
  private final Provider<WarnInfoModel> modelProvider;

  public WarnInfoPresenter_Factory(Provider<WarnInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WarnInfoPresenter get() {
    WarnInfoPresenter instance = newInstance();
    // The provider's model replaces any model the constructor assigned.
    WarnInfoPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WarnInfoPresenter_Factory create(Provider<WarnInfoModel> modelProvider) {
    return new WarnInfoPresenter_Factory(modelProvider);
  }

  public static WarnInfoPresenter newInstance() {
    return new WarnInfoPresenter();
  }
}
