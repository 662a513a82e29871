/*
 * Exposes AppVersionModule's app-version binding to Dagger as a Factory. Every get call delegates
 * to the module and fails fast with a NullPointerException if the module yields null.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionModule_ProvidesAppVersionFactory implements Factory<String> {
  private final AppVersionModule module;

  public AppVersionModule_ProvidesAppVersionFactory(AppVersionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppVersionModule module) {
    return new AppVersionModule_ProvidesAppVersionFactory(module);
  }

  /** Proxies {@link AppVersionModule#providesAppVersion()}. */
  public static String proxyProvidesAppVersion(AppVersionModule instance) {
    // This static path skips the null check in get, so callers using it must handle a null version
    // themselves.
    return instance.providesAppVersion();
  }
}
