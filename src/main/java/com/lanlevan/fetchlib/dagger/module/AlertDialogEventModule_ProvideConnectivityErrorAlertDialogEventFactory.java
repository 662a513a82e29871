/*
 * Wraps the connectivity-error provider in a Factory. The
 * @Named("connectivityErrorAlertDialogEvent") qualifier is not repeated here, so the component has
 * to key this factory under that name itself.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory implements Factory<AlertDialogEvent> {
  private final AlertDialogEventModule module;

  public AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory(AlertDialogEventModule module) {
    this.module = module;
  }

  @Override
  public AlertDialogEvent get() {
    // A new AlertDialogEvent is built on every call unless the holder caches it; a null result
    // fails immediately.
    return Preconditions.checkNotNull(
        module.provideConnectivityErrorAlertDialogEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogEvent> create(AlertDialogEventModule module) {
    return new AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory(module);
  }

  /** Proxies {@link AlertDialogEventModule#provideConnectivityErrorAlertDialogEvent()}. */
  public static AlertDialogEvent proxyProvideConnectivityErrorAlertDialogEvent(
      AlertDialogEventModule instance) {
    // Returns the module's result as is, without the null check.
    return instance.provideConnectivityErrorAlertDialogEvent();
  }
}
