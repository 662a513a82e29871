/*
 * Builds a RewardMerchOrderPlacedViewModel from order confirmation arguments, fetching its six
 * other dependencies from the held SwitchingProvider's component on every create call.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import rewards.viewmodels.OrderConfirmationArgs;
import rewards.viewmodels.RewardMerchOrderPlacedViewModel;

public final class RewardMerchOrderPlacedViewModelFactory implements RewardMerchOrderPlacedViewModel.Factory {
  // region Fields
  
  public final ComponentHolder2.SwitchingProvider component;

  // endregion Fields

  // region Constructors
  
  public RewardMerchOrderPlacedViewModelFactory(final ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  // endregion Constructors

  // region Methods
  
  @Override
  public final RewardMerchOrderPlacedViewModel create(final OrderConfirmationArgs args) {
    // The analyticsLogger value is passed as a CoroutineContextProvider and localizationManager as
    // a FetchLocalizationManager. Each cast throws ClassCastException if its provider yields
    // another type.
    return new RewardMerchOrderPlacedViewModel(args, this.component.component.eventLogger.get(), this.component.component.getRewardUseCase.get(), this.component.component.checkRewardStockUseCase.get(), this.component.component.checkStrViaTimeoutUseCase.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), (FetchLocalizationManager) this.component.component.localizationManager.get());
  }

  // endregion Methods
}
