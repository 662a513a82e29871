/*
 * Exposes AppModule.providesFraudControlRepo as a Factory so a FraudControlRepo built around the
 * stored Application can be requested through get().
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFraudControlRepoFactory implements Factory<FraudControlRepo> {
  private final AppModule module;

  public AppModule_ProvidesFraudControlRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FraudControlRepo get() {
    // A new repo is built on every call unless the component caches the factory; a null from the
    // module throws.
    return Preconditions.checkNotNull(
        module.providesFraudControlRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FraudControlRepo> create(AppModule module) {
    return new AppModule_ProvidesFraudControlRepoFactory(module);
  }

  /** Proxies {@link AppModule#providesFraudControlRepo()}. */
  public static FraudControlRepo proxyProvidesFraudControlRepo(AppModule instance) {
    // Skips the null check.
    return instance.providesFraudControlRepo();
  }
}
