/*
 * Dagger members injector for ProjectVideoListActivity. injectMembers takes a
 * ProjectVideoPresenter from the provider and sets it as the activity's presenter through the
 * BaseActivity injector.
 */
package com.gd.bgk.cloud.gcloud.activity;

import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.ProjectVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectVideoListActivity_MembersInjector implements MembersInjector<ProjectVideoListActivity> {
  private final Provider<ProjectVideoPresenter> presenterProvider;

  public ProjectVideoListActivity_MembersInjector(
      Provider<ProjectVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectVideoListActivity> create(
      Provider<ProjectVideoPresenter> presenterProvider) {
    // Static factory, equivalent to calling the constructor with the same provider.
    return new ProjectVideoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectVideoListActivity instance) {
    // The provider is asked once per injectMembers call, so its scope decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
