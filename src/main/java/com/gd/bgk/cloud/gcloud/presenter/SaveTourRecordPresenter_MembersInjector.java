/*
 * Sets the package-private model field of an existing SaveTourRecordPresenter. injectMembers pulls
 * a value from the provider on every call. The static injectModel stores a model supplied by the
 * caller, which is the path the presenter factory uses. The shared package is what allows the
 * direct field write.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.SaveTourRecordModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SaveTourRecordPresenter_MembersInjector implements MembersInjector<SaveTourRecordPresenter> {
  private final Provider<SaveTourRecordModel> modelProvider;

  public SaveTourRecordPresenter_MembersInjector(Provider<SaveTourRecordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SaveTourRecordPresenter> create(
      Provider<SaveTourRecordModel> modelProvider) {
    return new SaveTourRecordPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SaveTourRecordPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(SaveTourRecordPresenter instance, SaveTourRecordModel model) {
    instance.model = model;
  }
}
