/*
 * Builds ErrorDialogHandler through the Factory interface by pulling its two dependencies from
 * Providers just before calling the module. Holding Providers rather than instances means each
 * dependency is resolved only when get() runs, using whatever scoping the component applied to
 * those Providers.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesErrorDialogHandlerFactory implements Factory<ErrorDialogHandler> {
  private final AppModule module;

  /**
   * Supplies the first argument to providesErrorDialogHandler; if the component gave a cached
   * provider, every handler shares the same lifecycle handler.
   */
  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  /**
   * Supplies the StringManager; in AppModule this is a LeanplumStringManager built from the
   * leanplum XML resource.
   */
  private final Provider<StringManager> stringManagerProvider;

  public AppModule_ProvidesErrorDialogHandlerFactory(
      AppModule module,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    this.module = module;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ErrorDialogHandler get() {
    // The lifecycle handler is fetched before the string manager, matching the parameter order.
    // Whatever those providers return is passed through unchecked, and a null from the module
    // throws.
    return Preconditions.checkNotNull(
        module.providesErrorDialogHandler(
            activityLifecycleHandlerProvider.get(), stringManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Callers must pass the same module and the providers for the two bindings in this order; create
   * does not check them.
   */
  public static Factory<ErrorDialogHandler> create(
      AppModule module,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    return new AppModule_ProvidesErrorDialogHandlerFactory(
        module, activityLifecycleHandlerProvider, stringManagerProvider);
  }

  /** Proxies {@link AppModule#providesErrorDialogHandler(ActivityLifecycleHandler, StringManager)}. */
  public static ErrorDialogHandler proxyProvidesErrorDialogHandler(
      AppModule instance,
      ActivityLifecycleHandler activityLifecycleHandler,
      StringManager stringManager) {
    // Takes ready-made dependencies, so no Provider is involved and the null check is skipped.
    return instance.providesErrorDialogHandler(activityLifecycleHandler, stringManager);
  }
}
