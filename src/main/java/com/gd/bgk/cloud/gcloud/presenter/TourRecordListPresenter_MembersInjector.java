package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.TourRecordListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourRecordListPresenter_MembersInjector
    implements MembersInjector<TourRecordListPresenter> {
  private final Provider<TourRecordListModel> modelProvider;

  public TourRecordListPresenter_MembersInjector(Provider<TourRecordListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TourRecordListPresenter> create(
      Provider<TourRecordListModel> modelProvider) {
    return new TourRecordListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TourRecordListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TourRecordListPresenter instance, TourRecordListModel model) {
    instance.model = model;
  }
}
