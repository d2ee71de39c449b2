/*
 * Wraps a MainModule so its MainModel can be fetched on demand. Each get() goes through the static
 * iBaseView(), which calls the module again, so every call returns a newly built MainModel.
 */
package com.gd.bgk.cloud.gcloud.di.module;

import com.gd.bgk.cloud.gcloud.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_IBaseViewFactory implements Factory<MainModel> {
  private final MainModule module;

  public MainModule_IBaseViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainModel get() {
    return iBaseView(module);
  }

  public static MainModule_IBaseViewFactory create(MainModule module) {
    return new MainModule_IBaseViewFactory(module);
  }

  public static MainModel iBaseView(MainModule instance) {
    // A null from the module is rejected here with this message, so it never reaches the injection
    // site.
    return Preconditions.checkNotNull(instance.iBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
