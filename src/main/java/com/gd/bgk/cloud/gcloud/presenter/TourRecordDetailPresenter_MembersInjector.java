/*
 * Assigns the model field of a TourRecordDetailPresenter from a provider. injectMembers takes one
 * model from modelProvider on each call and passes it to the static injectModel, which the factory
 * also calls directly. The field has package access, so this class must sit in the same package.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.TourRecordDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourRecordDetailPresenter_MembersInjector
    implements MembersInjector<TourRecordDetailPresenter> {
  private final Provider<TourRecordDetailModel> modelProvider;

  public TourRecordDetailPresenter_MembersInjector(Provider<TourRecordDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TourRecordDetailPresenter> create(
      Provider<TourRecordDetailModel> modelProvider) {
    return new TourRecordDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TourRecordDetailPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TourRecordDetailPresenter instance, TourRecordDetailModel model) {
    // A plain field write: any earlier model is replaced without a call to its removeDisposable.
    instance.model = model;
  }
}
