/*
 * Dagger factory that builds a PicMapPresenter and then assigns its model from the supplied
 * provider; newInstance leaves out the provider step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.PicMapModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicMapPresenter_Factory implements Factory<PicMapPresenter> {
  /**
   * Provider that get asks for a model for each new presenter.
   */
  private final Provider<PicMapModel> modelProvider;

  public PicMapPresenter_Factory(Provider<PicMapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public PicMapPresenter get() {
    PicMapPresenter instance = new PicMapPresenter();
    // The constructor's own injection has already run, so the provider's model overwrites the
    // field.
    PicMapPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PicMapPresenter_Factory create(Provider<PicMapModel> modelProvider) {
    return new PicMapPresenter_Factory(modelProvider);
  }

  public static PicMapPresenter newInstance() {
    return new PicMapPresenter();
  }
}
