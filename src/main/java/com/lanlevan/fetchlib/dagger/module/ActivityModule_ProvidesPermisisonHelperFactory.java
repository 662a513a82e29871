/*
 * Turns ActivityModule.providesPermisisonHelper into a Factory so a component can request a
 * PermissionHelper through get().
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPermisisonHelperFactory implements Factory<PermissionHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPermisisonHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionHelper get() {
    // Each call delegates to the module, which builds a new PermissionHelper around the stored
    // activity; a null return throws here.
    return Preconditions.checkNotNull(
        module.providesPermisisonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionHelper> create(ActivityModule module) {
    // Each factory is tied to the one module instance passed in, and therefore to that module's
    // activity.
    return new ActivityModule_ProvidesPermisisonHelperFactory(module);
  }

  /** Proxies {@link ActivityModule#providesPermisisonHelper()}. */
  public static PermissionHelper proxyProvidesPermisisonHelper(ActivityModule instance) {
    // Gives the same result as get() but skips the null check.
    return instance.providesPermisisonHelper();
  }
}
