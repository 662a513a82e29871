/*
 * Builds a ReferralSuccessCelebrationViewModel by passing the caller's point total, aggregate id
 * and type through unchanged and adding five services from the AppComponent behind the switching
 * provider.
 */
package com.lanlevan.lanlevan;

import app.friends.WebSocketEventSender;
import localization.FetchLocalizationManager;
import app.referral.viewmodel.ReferralSuccessCelebrationViewModel;

/**
 * Creates {@link ReferralSuccessCelebrationViewModel} instances with their dependencies.
 */
public final class ItemRequestFactory implements ReferralSuccessCelebrationViewModel.Factory {
  public final ViewModelComponent.SwitchingProvider component;

  public ItemRequestFactory(ViewModelComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final ReferralSuccessCelebrationViewModel create(int totalPoints, String aggregateId,
      String type) {
    AppComponent appComponent = component.component;
    // The order matters: the three caller values come first, then the token service, web-socket
    // sender, string repository cast to FetchLocalizationManager, behavior logger and dev logger;
    // a cast throws ClassCastException if a provider yields another type.
    ReferralSuccessCelebrationViewModel referralSuccessCelebrationViewModel = new ReferralSuccessCelebrationViewModel(totalPoints, aggregateId, type,
        appComponent.tokenService.get(), (WebSocketEventSender) appComponent.webSocketEventSender.get(),
        (FetchLocalizationManager) appComponent.stringRepository.get(), appComponent.userBehaviorLogger.get(),
        appComponent.smartDevLogger.get());
    return referralSuccessCelebrationViewModel;
  }
}
