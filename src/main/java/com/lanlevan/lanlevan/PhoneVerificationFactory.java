/*
 * Builds an AuthLandingViewModel for a given PhoneVerificationLaunchSource. It pairs the source
 * with a phone-verification API, verification and auth repositories, a phone formatter, a phone
 * verification use case, a dispatcher, an analytics logger, a cache holder and device
 * verification, all resolved from the component graph on each create call.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import cache.CacheHolder;
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import app.infra.CoroutineContextProvider;
import onboarding2.AuthLandingViewModel;
import phone.PhoneFormatter;

public final class PhoneVerificationFactory implements AuthLandingViewModel.AuthLandingViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public PhoneVerificationFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final AuthLandingViewModel create(PhoneVerificationLaunchSource source) {
    // Four provider results are cast here, so a provider that yields an incompatible object fails
    // with ClassCastException at this point rather than inside the view model.
    return new AuthLandingViewModel(source, component.component.phoneVerificationApiProvider.get(),
        component.component.verificationRepositoryProvider.get(),
        (PhoneFormatter) component.component.phoneFormatterProvider.get(),
        component.component.authRepositoryProvider.get(),
        ComponentHolder2.createPhoneVerificationUseCase(component.module),
        (CoroutineContextProvider) component.component.dispatcherProvider.get(),
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        component.component.deviceVerificationProvider.get());
  }
}
