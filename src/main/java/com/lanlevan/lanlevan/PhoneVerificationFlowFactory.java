/*
 * Builds a VerifyPhoneViewModel for a launch source and a phone number. App-graph services supply
 * localization, analytics, notification permission, remote config, the coroutine context, the
 * verification repository and the event bus. The view-model graph supplies its saved state handle
 * and phone verification events. Several helpers are built on each call, among them an OtpManager,
 * a CountdownController, a source handler, semaphores, strings and an abandon-onboarding use case,
 * so none of their state carries over between view models.
 */
package com.lanlevan.lanlevan;

import account.UserStore;
import analytics.AnalyticsLogger;
import auth.usecases.PhoneVerificationSourceHandler;
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import app.diagnostics.CountdownController;
import localization.LocalizationManager;
import app.auth.onboarding.RequiresAbandonOnboardingUseCase;
import phoneverification.OtpManager;
import app.phone.verification.PhoneNumber;
import phoneverification.viewmodel.VerifyPhoneViewModel;
import strings.StringRepository;
import network.token.TokenRepository;
import app.phoneverification2.PhoneVerificationSemaphores;
import app.phoneverification2.PhoneVerificationStrings;

public final class PhoneVerificationFlowFactory implements VerifyPhoneViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public PhoneVerificationFlowFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final VerifyPhoneViewModel create(PhoneVerificationLaunchSource source,
      PhoneNumber phoneNumber) {
    // The same localization provider is cast to LocalizationManager for the view model and to
    // StringRepository for PhoneVerificationStrings, so its object must implement both types or a
    // cast throws ClassCastException. The user repository is likewise cast to UserStore twice,
    // once for the source handler and once for the semaphores.
    return new VerifyPhoneViewModel(source, phoneNumber, (LocalizationManager) component.app.localizationManagerProvider.get(), new OtpManager(component.viewModelGraph.app.coroutineContextProvider.get()), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), new CountdownController(), component.viewModelGraph.savedStateHandle, component.app.notificationPermissionProvider.get(), ViewModelGraph.phoneVerificationEvents(component.viewModelGraph), new PhoneVerificationSourceHandler((TokenRepository) component.viewModelGraph.app.tokenRepositoryProvider.get(), (UserStore) component.viewModelGraph.app.userRepositoryProvider.get()), component.app.remoteConfigProvider.get(), new PhoneVerificationSemaphores((UserStore) component.viewModelGraph.app.userRepositoryProvider.get(), (AnalyticsLogger) component.viewModelGraph.app.analyticsLoggerProvider.get(), component.viewModelGraph.app.remoteConfigProvider.get()), new PhoneVerificationStrings((StringRepository) component.viewModelGraph.app.localizationManagerProvider.get()), component.app.coroutineContextProvider.get(), new RequiresAbandonOnboardingUseCase(component.viewModelGraph.app.coroutineContextProvider.get()), component.app.verificationRepositoryProvider.get(), component.app.eventBusProvider.get());
  }
}
