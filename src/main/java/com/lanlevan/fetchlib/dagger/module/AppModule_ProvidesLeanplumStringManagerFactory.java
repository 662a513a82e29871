/*
 * Adapts AppModule.providesLeanplumStringManager to a Factory that returns the StringManager
 * interface, backed by a LeanplumStringManager built from the module's XML resource id.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLeanplumStringManagerFactory implements Factory<StringManager> {
  private final AppModule module;

  public AppModule_ProvidesLeanplumStringManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StringManager get() {
    // Every get() builds a new manager, which can mean parsing the XML again each time unless the
    // component caches it.
    return Preconditions.checkNotNull(
        module.providesLeanplumStringManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringManager> create(AppModule module) {
    return new AppModule_ProvidesLeanplumStringManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesLeanplumStringManager()}. */
  public static StringManager proxyProvidesLeanplumStringManager(AppModule instance) {
    // Calls the module directly and skips the null check.
    return instance.providesLeanplumStringManager();
  }
}
