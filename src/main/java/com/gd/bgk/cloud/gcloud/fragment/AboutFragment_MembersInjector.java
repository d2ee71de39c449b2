package com.gd.bgk.cloud.gcloud.fragment;

import com.gd.bgk.cloud.gcloud.base.BaseFragment_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.VideoDataQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<VideoDataQueryPresenter> presenterProvider;

  public AboutFragment_MembersInjector(Provider<VideoDataQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<VideoDataQueryPresenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // get() is called once per injection. Whether fragments share a presenter or get separate ones
    // depends on the provider passed to create.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
