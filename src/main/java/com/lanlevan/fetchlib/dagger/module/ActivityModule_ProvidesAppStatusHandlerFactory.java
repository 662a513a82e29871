/*
 * Exposes ActivityModule.providesAppStatusHandler as a Dagger Factory, so a component can get an
 * AppStatusHandler by calling get() on it.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.AppStatusHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppStatusHandlerFactory implements Factory<AppStatusHandler> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAppStatusHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppStatusHandler get() {
    // Each call asks the module again and creates a new handler; a null result fails here with the
    // message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providesAppStatusHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStatusHandler> create(ActivityModule module) {
    return new ActivityModule_ProvidesAppStatusHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#providesAppStatusHandler()}. */
  public static AppStatusHandler proxyProvidesAppStatusHandler(ActivityModule instance) {
    // Calls the module method directly without the null check.
    return instance.providesAppStatusHandler();
  }
}
