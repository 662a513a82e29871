/*
 * Creates a PhoneVerificationViewModel from a launch source and a phone number. It gives the view
 * model a fresh OtpManager and CountdownController, the view-model graph's saved state handle and
 * phone verification helper, and services from the app graph.
 */
package com.lanlevan.lanlevan;

import account.UserStore;
import analytics.AnalyticsLogger;
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import app.diagnostics.CountdownController;
import localization.LocalizationManager;
import phoneverification.OtpManager;
import app.phone.verification.PhoneNumber;
import phoneverification.viewmodel.PhoneVerificationViewModel;

public final class PhoneVerificationRouteFactory implements PhoneVerificationViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public PhoneVerificationRouteFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final PhoneVerificationViewModel create(PhoneVerificationLaunchSource source,
      PhoneNumber phoneNumber) {
    // The constructor takes the phone number before the source, the reverse of the order create
    // receives them in. The OtpManager's coroutine context is read through
    // component.viewModelGraph.app, while the view model's own context comes from component.app.
    return new PhoneVerificationViewModel(phoneNumber, source, component.app.coroutineContextProvider.get(), new OtpManager(component.viewModelGraph.app.coroutineContextProvider.get()), component.viewModelGraph.savedStateHandle, (UserStore) component.app.userRepositoryProvider.get(), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), new CountdownController(), ViewModelGraph.phoneVerificationHelper(component.viewModelGraph), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.eventBusProvider.get());
  }
}
