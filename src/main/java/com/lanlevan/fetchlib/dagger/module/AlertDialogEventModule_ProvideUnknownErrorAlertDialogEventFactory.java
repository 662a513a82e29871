/*
 * Wraps the unknown-error provider in a Factory. The factory carries no qualifier of its own; the
 * component ties it to the "unknownAlertDialogEvent" name.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory implements Factory<AlertDialogEvent> {
  private final AlertDialogEventModule module;

  public AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory(AlertDialogEventModule module) {
    this.module = module;
  }

  @Override
  public AlertDialogEvent get() {
    // Each get() builds a new AlertDialogEvent from the module; a null result throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUnknownErrorAlertDialogEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogEvent> create(AlertDialogEventModule module) {
    return new AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory(module);
  }

  /** Proxies {@link AlertDialogEventModule#provideUnknownErrorAlertDialogEvent()}. */
  public static AlertDialogEvent proxyProvideUnknownErrorAlertDialogEvent(
      AlertDialogEventModule instance) {
    // Direct call without the null check.
    return instance.provideUnknownErrorAlertDialogEvent();
  }
}
