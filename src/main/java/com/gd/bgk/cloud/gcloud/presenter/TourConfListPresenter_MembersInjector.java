/*
 * Assigns the package-private model field of an existing TourConfListPresenter. injectMembers gets
 * a value from the provider on every call. The static injectModel writes a model the caller
 * already holds, as the presenter factory does. Same-package placement is what permits the direct
 * field access.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.TourConfListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class TourConfListPresenter_MembersInjector implements MembersInjector<TourConfListPresenter> {
  private final Provider<TourConfListModel> modelProvider;

  public TourConfListPresenter_MembersInjector(Provider<TourConfListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TourConfListPresenter> create(
      Provider<TourConfListModel> modelProvider) {
    return new TourConfListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TourConfListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TourConfListPresenter instance, TourConfListModel model) {
    instance.model = model;
  }
}
