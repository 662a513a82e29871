/*
 * Exposes the static AppModule.leanplumWrapper as a stateless Factory. Because no module is
 * needed, a single INSTANCE serves every caller.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_LeanplumWrapperFactory implements Factory<LeanplumHelper.Wrapper> {
  private static final AppModule_LeanplumWrapperFactory INSTANCE = new AppModule_LeanplumWrapperFactory();

  @Override
  public LeanplumHelper.Wrapper get() {
    // Each get() creates a new Wrapper; reusing a single one is up to the component that holds the
    // factory.
    return Preconditions.checkNotNull(
        AppModule.leanplumWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeanplumHelper.Wrapper> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#leanplumWrapper()}. */
  public static LeanplumHelper.Wrapper proxyLeanplumWrapper() {
    return AppModule.leanplumWrapper();
  }
}
