/*
 * Writes the package-private model field of an existing SaveComposeDataPresenter. injectMembers
 * fetches a new value from the provider on every call. The static injectModel assigns a model the
 * caller already holds, as the presenter factory does. Living in the same package as the presenter
 * is what makes the plain field assignment legal.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.SaveComposeDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SaveComposeDataPresenter_MembersInjector implements MembersInjector<SaveComposeDataPresenter> {
  private final Provider<SaveComposeDataModel> modelProvider;

  public SaveComposeDataPresenter_MembersInjector(Provider<SaveComposeDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SaveComposeDataPresenter> create(
      Provider<SaveComposeDataModel> modelProvider) {
    return new SaveComposeDataPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SaveComposeDataPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(SaveComposeDataPresenter instance, SaveComposeDataModel model) {
    instance.model = model;
  }
}
