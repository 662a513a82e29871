/*
 * Creates a RejectedReceiptDetailViewModel for a string id, with the app's localization manager,
 * session manager, analytics logger and survey store.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import localization.LocalizationManager;
import receiptdetail.RejectedReceiptDetailViewModel;

public final class StringKeyedViewModelFactory implements RejectedReceiptDetailViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public StringKeyedViewModelFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RejectedReceiptDetailViewModel create(String id) {
    // All four services are fetched from the app graph on each call.
    return new RejectedReceiptDetailViewModel(id, (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.appSessionManagerProvider.get(), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.surveyStore());
  }
}
