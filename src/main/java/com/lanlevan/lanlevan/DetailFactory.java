/*
 * Creates a PelmedorScanDisconnectViewModel on demand. The caller supplies the provider id,
 * account id and disconnect type. The create method adds a clock, an analytics logger and the
 * Pelmedor repository from component.component, plus provider state, a status mapper and a
 * disconnect tracker from component.module.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import pelmedor.provider.DisconnectType;
import pelmedor.landing.PelmedorScanDisconnectViewModel;

/**
 * Builds PelmedorScanDisconnectViewModel.
 */
public final class DetailFactory implements PelmedorScanDisconnectViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public DetailFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final PelmedorScanDisconnectViewModel create(String providerId, String accountId,
      DisconnectType disconnectType) {
    // Arguments are positional, so the three caller values must stay first and in this order; the
    // two String ids compile even if swapped.
    return new PelmedorScanDisconnectViewModel(providerId, accountId, disconnectType,
        component.component.clockProvider.get(),
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        component.module.providerStateProvider.get(),
        component.component.getPelmedorRepository(),
        component.module.createProviderStatusMapper(),
        component.module.createDisconnectTracker());
  }
}
