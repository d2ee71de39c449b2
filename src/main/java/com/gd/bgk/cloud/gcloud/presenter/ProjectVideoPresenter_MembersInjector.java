/*
 * Sets the model field of an existing ProjectVideoPresenter from a provider, through an injector
 * instance or through the static helper that the factory calls.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.gd.bgk.cloud.gcloud.model.ProjectVideoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectVideoPresenter_MembersInjector implements MembersInjector<ProjectVideoPresenter> {
  private final Provider<ProjectVideoModel> modelProvider;

  public ProjectVideoPresenter_MembersInjector(Provider<ProjectVideoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProjectVideoPresenter> create(
      Provider<ProjectVideoModel> modelProvider) {
    return new ProjectVideoPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProjectVideoPresenter instance) {
    // Asks the provider for a model on every call, so separate injections may receive different
    // instances depending on its scope.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ProjectVideoPresenter instance, ProjectVideoModel model) {
    // Writes the package-private field directly, which requires this class to sit in the
    // presenter's package.
    instance.model = model;
  }
}
