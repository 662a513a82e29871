/*
 * Creates a RejectedRedemptionViewModel for one RewardItem. It adds an app context obtained from
 * the app module, the app's event bus, result listener, localization manager and analytics logger,
 * and the view-model graph's redemption helper.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import appcontext.AppContextProvider;
import app.listeners.ResultListener;
import localization.LocalizationManager;
import rewards.viewmodels.RejectedRedemptionViewModel;
import app.rewards.model2.RewardItem;

public final class ProfileFactory implements RejectedRedemptionViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public ProfileFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RejectedRedemptionViewModel create(RewardItem rewardItem) {
    // AppContextProvider.provide is called with component.app.appModule on every create, rather
    // than being read from a provider.
    return new RejectedRedemptionViewModel(rewardItem, AppContextProvider.provide(component.app.appModule), component.app.eventBusProvider.get(), (ResultListener) component.app.resultListenerProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), ViewModelGraph.redemptionHelper(component.viewModelGraph));
  }
}
