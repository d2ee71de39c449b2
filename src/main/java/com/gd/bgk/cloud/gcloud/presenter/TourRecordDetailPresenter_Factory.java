/*
 * Supplies TourRecordDetailPresenter instances. get builds one with the no-argument constructor,
 * then sets its model field from modelProvider through the members injector. Every instance it
 * returns therefore holds a model taken from the provider at that moment. create wraps a provider
 * into a factory, and newInstance builds a presenter without that extra step.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.TourRecordDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourRecordDetailPresenter_Factory implements Factory<TourRecordDetailPresenter> {
  private final Provider<TourRecordDetailModel> modelProvider;

  public TourRecordDetailPresenter_Factory(Provider<TourRecordDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public TourRecordDetailPresenter get() {
    TourRecordDetailPresenter instance = newInstance();
    // The provider's model replaces whatever value the constructor assigned.
    TourRecordDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static TourRecordDetailPresenter_Factory create(
      Provider<TourRecordDetailModel> modelProvider) {
    return new TourRecordDetailPresenter_Factory(modelProvider);
  }

  public static TourRecordDetailPresenter newInstance() {
    return new TourRecordDetailPresenter();
  }
}
