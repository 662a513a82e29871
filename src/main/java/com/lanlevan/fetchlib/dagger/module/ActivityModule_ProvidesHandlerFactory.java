/*
 * Adapts ActivityModule.providesHandler to the Factory interface so the main-looper Handler can be
 * requested through get().
 */
package com.lanlevan.fetchlib.dagger.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final ActivityModule module;

  public ActivityModule_ProvidesHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // get() caches nothing, so any one-instance-per-activity behaviour has to come from whoever
    // holds this factory.
    return Preconditions.checkNotNull(
        module.providesHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ActivityModule module) {
    return new ActivityModule_ProvidesHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#providesHandler()}. */
  public static Handler proxyProvidesHandler(ActivityModule instance) {
    // Direct call without the null check.
    return instance.providesHandler();
  }
}
