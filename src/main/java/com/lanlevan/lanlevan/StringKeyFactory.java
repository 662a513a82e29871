/*
 * Builds a RedemptionDetailViewModel for one redemption id, passing twelve further arguments drawn
 * from the component graph. Two of them, a CancelRedemptionUseCase and a BarcodeHelper, are
 * constructed anew on each call.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.diagnostics.BarcodeHelper;
import cache.CacheHolder;
import app.infra.CoroutineContextProvider;
import app.redemption.CancelRedemptionUseCase;
import rewards.viewmodels.RedemptionDetailViewModel;

public final class StringKeyFactory implements RedemptionDetailViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public StringKeyFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RedemptionDetailViewModel create(String redemptionId) {
    // analyticsLoggerProvider, cacheHolderProvider, contactSyncProvider and sessionManagerProvider
    // are each read twice per call, once for a helper and once as a direct argument. Each of those
    // reads is a separate get call, and the cache holder and contact sync reads for
    // CancelRedemptionUseCase go through component.module.component.
    return new RedemptionDetailViewModel(redemptionId,
        component.component.redemptionsRepositoryProvider.get(),
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        component.component.getDeepLinkParser(),
        ComponentHolder2.createRedemptionFormatter(component.module),
        new CancelRedemptionUseCase(component.module.component.contactSyncProvider.get(),
            (CacheHolder) component.module.component.cacheHolderProvider.get()),
        component.component.imageLoaderProvider.get(),
        component.component.contactSyncProvider.get(),
        new BarcodeHelper((AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
            component.component.sessionManagerProvider.get()),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        (CoroutineContextProvider) component.component.dispatcherProvider.get(),
        component.component.sessionManagerProvider.get(),
        component.component.getSurveyStore());
  }
}
