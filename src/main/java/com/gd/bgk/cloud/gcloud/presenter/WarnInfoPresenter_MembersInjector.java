/*
 * Fills the model field of a WarnInfoPresenter. injectMembers takes one model from modelProvider
 * on each call and passes it to the static injectModel, which the factory also calls right after
 * construction. The field is package-private, so this class must share its package.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.WarnInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnInfoPresenter_MembersInjector implements MembersInjector<WarnInfoPresenter> {
  private final Provider<WarnInfoModel> modelProvider;

  public WarnInfoPresenter_MembersInjector(Provider<WarnInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WarnInfoPresenter> create(Provider<WarnInfoModel> modelProvider) {
    return new WarnInfoPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WarnInfoPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WarnInfoPresenter instance, WarnInfoModel model) {
    // The assignment replaces any earlier model without disposing it.
    instance.model = model;
  }
}
