/*
 * Exposes AppVersionModule's app-name binding to Dagger as a Factory. Each get asks the module
 * again and rejects a null result with a NullPointerException carrying the fixed message.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionModule_ProvidesAppNameFactory implements Factory<String> {
  private final AppVersionModule module;

  public AppVersionModule_ProvidesAppNameFactory(AppVersionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppVersionModule module) {
    return new AppVersionModule_ProvidesAppNameFactory(module);
  }

  /** Proxies {@link AppVersionModule#providesAppName()}. */
  public static String proxyProvidesAppName(AppVersionModule instance) {
    // Unlike get, this path returns the module's value unchecked, so a null reaches the caller.
    return instance.providesAppName();
  }
}
