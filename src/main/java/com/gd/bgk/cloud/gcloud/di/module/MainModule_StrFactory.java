/*
 * Wraps a MainModule to hand out its user name string. Each get() goes through the static str(),
 * which asks the module each time.
 */
package com.gd.bgk.cloud.gcloud.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_StrFactory implements Factory<String> {
  private final MainModule module;

  public MainModule_StrFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return str(module);
  }

  public static MainModule_StrFactory create(MainModule module) {
    return new MainModule_StrFactory(module);
  }

  public static String str(MainModule instance) {
    // A null from the module fails here with an exception instead of being passed on.
    return Preconditions.checkNotNull(instance.str(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
