/*
 * Turns AppModule.providesAccountManager into a Factory, so the AccountManager from the
 * application's system services can be requested through get().
 */
package com.lanlevan.fetchlib.dagger.module;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AppModule_ProvidesAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    // The module casts the getSystemService result; if that result is null, this check throws
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.providesAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule module) {
    return new AppModule_ProvidesAccountManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesAccountManager()}. */
  public static AccountManager proxyProvidesAccountManager(AppModule instance) {
    return instance.providesAccountManager();
  }
}
