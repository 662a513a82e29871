/*
 * Creates a RejectedReceiptDialogViewModel from a receipt, a dialog type and a merchant item view
 * model, adding analytics, result, session, localization and card services from the app graph.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType;
import app.listeners.ResultListener;
import localization.LocalizationManager;
import app.scan.viewmodels.AutoCompleteMerchantItemViewModel;
import app.scan.viewmodels.RejectedReceiptDialogViewModel;

public final class RejectedReceiptFactory implements RejectedReceiptDialogViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public RejectedReceiptFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RejectedReceiptDialogViewModel create(RewardReceipt receipt,
      RejectedReceiptDialogType type, AutoCompleteMerchantItemViewModel merchantItem) {
    // The three caller values come first, in the order create receives them. The five services
    // follow, each fetched from its provider during this call.
    return new RejectedReceiptDialogViewModel(receipt, type, merchantItem, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), (ResultListener) component.app.resultListenerProvider.get(), component.app.appSessionManagerProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.cardRepositoryProvider.get());
  }
}
