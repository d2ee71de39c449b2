/*
 * Dagger factory that builds a ProjectVideoPresenter and then sets its model from the supplied
 * provider. newInstance returns a presenter holding only what its constructor injects.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.ProjectVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectVideoPresenter_Factory implements Factory<ProjectVideoPresenter> {
  /**
   * Provider that get asks for the model placed into each new presenter.
   */
  private final Provider<ProjectVideoModel> modelProvider;

  public ProjectVideoPresenter_Factory(Provider<ProjectVideoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectVideoPresenter get() {
    ProjectVideoPresenter instance = new ProjectVideoPresenter();
    // The constructor has already run its own component injection, so this replaces that model
    // with the provider's.
    ProjectVideoPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ProjectVideoPresenter_Factory create(Provider<ProjectVideoModel> modelProvider) {
    return new ProjectVideoPresenter_Factory(modelProvider);
  }

  public static ProjectVideoPresenter newInstance() {
    return new ProjectVideoPresenter();
  }
}
