/*
 * Builds a PelmedorBlockingScanViewModel from caller Args plus ten collaborators. Two come from
 * static AppComponent helpers: a connection manager and Pelmedor analytics. Others are the
 * provider repository, an analytics logger, scan state and scan session providers, and a cache
 * holder. Two use cases, ConnectProviderUseCase and GetProvidersUseCase, are constructed on each
 * call.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import cache.CacheHolder;
import pelmedor.landing.PelmedorBlockingScanViewModel;
import ereceiptconnect.ConnectProviderUseCase;
import ereceiptproviders.GetProvidersUseCase;

/**
 * Builds PelmedorBlockingScanViewModel. Argument order must match the constructor exactly, because
 * several parameters come from the same e-receipt repository.
 */
public final class ScreenFactory implements PelmedorBlockingScanViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public ScreenFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final PelmedorBlockingScanViewModel create(PelmedorBlockingScanViewModel.Args args) {
    // getPelmedorRepository() is called three times per create: once through
    // component.module.component for ConnectProviderUseCase, and twice through
    // component.component, for GetProvidersUseCase and for the final argument.
    return new PelmedorBlockingScanViewModel(args,
        AppComponent.providePelmedorConnectionManager(component.component),
        component.component.getPelmedorProviderRepository(),
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        component.component.pelmedorScanStateProvider.get(),
        component.component.pelmedorScanSessionProvider.get(),
        new ConnectProviderUseCase(component.module.component.getPelmedorRepository(),
            component.module.createProviderStatusMapper()),
        AppComponent.providePelmedorAnalytics(component.component),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        new GetProvidersUseCase(component.component.getPelmedorRepository()),
        component.component.getPelmedorRepository());
  }
}
