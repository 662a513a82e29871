/*
 * Makes the static ActivityLifecycleHandler provider available as a Factory. It holds no state, so
 * one shared INSTANCE is handed out by create().
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesActivityLifecycleHandlerFactory implements Factory<ActivityLifecycleHandler> {
  /**
   * Created eagerly when the class loads; this is harmless because the factory has no fields.
   */
  private static final AppModule_ProvidesActivityLifecycleHandlerFactory INSTANCE = new AppModule_ProvidesActivityLifecycleHandlerFactory();

  @Override
  public ActivityLifecycleHandler get() {
    // Each call builds a new ActivityLifecycleHandler. ErrorDialogHandler and others share one
    // handler only if the component wraps this factory in a cache.
    return Preconditions.checkNotNull(
        AppModule.providesActivityLifecycleHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityLifecycleHandler> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#providesActivityLifecycleHandler()}. */
  public static ActivityLifecycleHandler proxyProvidesActivityLifecycleHandler() {
    return AppModule.providesActivityLifecycleHandler();
  }
}
