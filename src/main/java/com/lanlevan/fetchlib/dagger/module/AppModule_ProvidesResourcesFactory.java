/*
 * Turns AppModule.providesResources into a Factory returning the Application's Resources.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Each call goes back to the module; a null Resources throws instead of being returned.
    return Preconditions.checkNotNull(
        module.providesResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  /** Proxies {@link AppModule#providesResources()}. */
  public static Resources proxyProvidesResources(AppModule instance) {
    // Skips the null check.
    return instance.providesResources();
  }
}
