/*
 * Sets the model field of an existing PicMapPresenter from a provider, either through an injector
 * instance or through the static helper the factory calls.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.PicMapModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicMapPresenter_MembersInjector implements MembersInjector<PicMapPresenter> {
  private final Provider<PicMapModel> modelProvider;

  public PicMapPresenter_MembersInjector(Provider<PicMapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PicMapPresenter> create(Provider<PicMapModel> modelProvider) {
    return new PicMapPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PicMapPresenter instance) {
    // Draws a new value from the provider on every call.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PicMapPresenter instance, PicMapModel model) {
    // Direct write to the package-private field, so this class has to stay in the presenter's
    // package.
    instance.model = model;
  }
}
