/*
 * Sets the model field of an existing WarnSendInfoPresenter from a provider. The factory uses the
 * same static injectModel step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnSendInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnSendInfoPresenter_MembersInjector
    implements MembersInjector<WarnSendInfoPresenter> {
  private final Provider<WarnSendInfoModel> modelProvider;

  public WarnSendInfoPresenter_MembersInjector(Provider<WarnSendInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WarnSendInfoPresenter> create(
      Provider<WarnSendInfoModel> modelProvider) {
    return new WarnSendInfoPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WarnSendInfoPresenter instance) {
    // Takes a new value from the provider on each call, so injecting the same instance twice may
    // install a different model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WarnSendInfoPresenter instance, WarnSendInfoModel model) {
    // Writes the field directly, so model has to stay non-private and visible within this package.
    instance.model = model;
  }
}
