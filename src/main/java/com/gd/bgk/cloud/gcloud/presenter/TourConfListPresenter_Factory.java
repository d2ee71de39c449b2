/*
 * Builds TourConfListPresenter instances for the dependency graph. get calls the no-argument
 * constructor, which already performs its own component injection, and then writes a model from
 * the stored provider into the field through the members injector. Only the provider's value
 * survives.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.TourConfListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class TourConfListPresenter_Factory implements Factory<TourConfListPresenter> {
  private final Provider<TourConfListModel> modelProvider;

  public TourConfListPresenter_Factory(Provider<TourConfListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public TourConfListPresenter get() {
    TourConfListPresenter instance = newInstance();
    TourConfListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static TourConfListPresenter_Factory create(Provider<TourConfListModel> modelProvider) {
    return new TourConfListPresenter_Factory(modelProvider);
  }

  public static TourConfListPresenter newInstance() {
    return new TourConfListPresenter();
  }
}
