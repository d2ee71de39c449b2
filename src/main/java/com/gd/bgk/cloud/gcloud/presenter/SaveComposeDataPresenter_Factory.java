/*
 * Builds SaveComposeDataPresenter instances for the dependency graph. get calls the no-argument
 * constructor, which already performs its own component injection, and then overwrites the model
 * field with a value from the stored provider through the members injector. Only the provider's
 * model remains in the finished presenter.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.SaveComposeDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SaveComposeDataPresenter_Factory implements Factory<SaveComposeDataPresenter> {
  private final Provider<SaveComposeDataModel> modelProvider;

  public SaveComposeDataPresenter_Factory(Provider<SaveComposeDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveComposeDataPresenter get() {
    SaveComposeDataPresenter instance = newInstance();
    SaveComposeDataPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SaveComposeDataPresenter_Factory create(
      Provider<SaveComposeDataModel> modelProvider) {
    return new SaveComposeDataPresenter_Factory(modelProvider);
  }

  public static SaveComposeDataPresenter newInstance() {
    return new SaveComposeDataPresenter();
  }
}
