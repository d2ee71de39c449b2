/*
 * Assigns WarnSendLogDetailPresenter.model from a provider, both through injectMembers on an
 * existing instance and through the static injectModel that the factory calls.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnSendLogDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnSendLogDetailPresenter_MembersInjector
    implements MembersInjector<WarnSendLogDetailPresenter> {
  private final Provider<WarnSendLogDetailModel> modelProvider;

  public WarnSendLogDetailPresenter_MembersInjector(
      Provider<WarnSendLogDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WarnSendLogDetailPresenter> create(
      Provider<WarnSendLogDetailModel> modelProvider) {
    return new WarnSendLogDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WarnSendLogDetailPresenter instance) {
    // Each call takes a new value from the provider, so repeated injection may swap in a different
    // model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WarnSendLogDetailPresenter instance,
      WarnSendLogDetailModel model) {
    // A direct field write, so model must stay non-private, non-final and visible in this package.
    instance.model = model;
  }
}
