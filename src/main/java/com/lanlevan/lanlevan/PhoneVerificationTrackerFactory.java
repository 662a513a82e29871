/*
 * Builds an OnboardingNavGraphViewModel for a launch source. It passes a StaticCapability and six
 * navigators built on the spot: back-up login, location, name, demographics, notification and
 * referral. Five of the six read the survey store, and back-up login and name also take the user
 * repository. The notification navigator takes the value of the notification permission provider
 * instead. The referral navigator also wraps a ReferralSource built from the referral repository
 * and the analytics logger.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import capability.BackUpLoginNavigator;
import capability.DemographicsNavigator;
import capability.LocationNavigator;
import capability.NameNavigator;
import capability.NotificationNavigator;
import capability.ReferralNavigator;
import capability.StaticCapability;
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import onboarding2.OnboardingNavGraphViewModel;
import referral.ReferralSource;
import user.UserRepository;
public final class PhoneVerificationTrackerFactory implements OnboardingNavGraphViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public PhoneVerificationTrackerFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OnboardingNavGraphViewModel create(PhoneVerificationLaunchSource source) {
    // Navigators are matched to constructor parameters by position, so their order here must
    // follow the constructor. Each navigator is a new instance per call.
    return new OnboardingNavGraphViewModel(source, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.crashlyticsFilterProvider.get(), new StaticCapability(), new BackUpLoginNavigator((UserRepository) component.viewModelGraph.app.userRepositoryProvider.get(), component.viewModelGraph.app.surveyStore()), new LocationNavigator(component.viewModelGraph.app.surveyStore()), new NameNavigator((UserRepository) component.viewModelGraph.app.userRepositoryProvider.get(), component.viewModelGraph.app.surveyStore()), new DemographicsNavigator(component.viewModelGraph.app.surveyStore()), new NotificationNavigator(component.viewModelGraph.app.notificationPermissionProvider.get()), new ReferralNavigator(component.viewModelGraph.app.surveyStore(), new ReferralSource(component.viewModelGraph.app.referralRepositoryProvider.get(), (AnalyticsLogger) component.viewModelGraph.app.analyticsLoggerProvider.get())));
  }
}
