/*
 * A Dagger Factory for WarnSendLogDetailPresenter. get builds the presenter, whose constructor
 * already injects model through DaggerMainComponent, and then injectModel replaces that model with
 * the provider's instance.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnSendLogDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarnSendLogDetailPresenter_Factory
    implements Factory<WarnSendLogDetailPresenter> {
  private final Provider<WarnSendLogDetailModel> modelProvider;

  public WarnSendLogDetailPresenter_Factory(Provider<WarnSendLogDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WarnSendLogDetailPresenter get() {
    WarnSendLogDetailPresenter instance = newInstance();
    // This second assignment wins, so the provider's binding decides which model the returned
    // presenter finally uses.
    WarnSendLogDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WarnSendLogDetailPresenter_Factory create(
      Provider<WarnSendLogDetailModel> modelProvider) {
    return new WarnSendLogDetailPresenter_Factory(modelProvider);
  }

  /**
   * Even this bare creation step sets model, because the presenter's constructor injects itself.
   */
  public static WarnSendLogDetailPresenter newInstance() {
    return new WarnSendLogDetailPresenter();
  }
}
