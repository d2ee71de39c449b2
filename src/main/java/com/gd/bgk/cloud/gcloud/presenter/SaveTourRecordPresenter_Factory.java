/*
 * Builds SaveTourRecordPresenter instances for the dependency graph. get runs the no-argument
 * constructor, which injects itself through its own component, and then sets the model field again
 * from the stored provider via the members injector. The provider's model is the one that stays.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.SaveTourRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SaveTourRecordPresenter_Factory implements Factory<SaveTourRecordPresenter> {
  private final Provider<SaveTourRecordModel> modelProvider;

  public SaveTourRecordPresenter_Factory(Provider<SaveTourRecordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveTourRecordPresenter get() {
    SaveTourRecordPresenter instance = newInstance();
    SaveTourRecordPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SaveTourRecordPresenter_Factory create(
      Provider<SaveTourRecordModel> modelProvider) {
    return new SaveTourRecordPresenter_Factory(modelProvider);
  }

  public static SaveTourRecordPresenter newInstance() {
    return new SaveTourRecordPresenter();
  }
}
