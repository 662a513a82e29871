/*
 * Creates a FocrReceiptProcessor for one id, drawing its analytics, upload, event, config, camera,
 * scan-store and session dependencies from the app graph.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.listeners.ResultListener;
import app.scan.recognizers.FocrReceiptProcessor;
import flags.FlagsProviderImpl;

public final class OfferSearchFactory implements FocrReceiptProcessor.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public OfferSearchFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FocrReceiptProcessor create(String id) {
    // The id is the fifth constructor argument, not the first. FlagsProviderImpl is built fresh
    // around the survey store. The caller comes from the view-model graph's own callerProvider
    // rather than from the app graph.
    return new FocrReceiptProcessor((AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.receiptUploaderProvider.get(), component.app.eventBusProvider.get(), component.app.eventTrackerProvider.get(), id, component.app.remoteConfigProvider.get(), component.app.crashlyticsFilterProvider.get(), component.app.coroutineContextProvider.get(), (ResultListener) component.app.resultListenerProvider.get(), AppGraph.cameraHelper(component.app), component.app.receiptScanStoreProvider.get(), component.app.surveyStore(), new FlagsProviderImpl(component.viewModelGraph.app.surveyStore()), component.viewModelGraph.callerProvider.get(), component.app.scanSessionProvider.get());
  }
}
