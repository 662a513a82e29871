/*
 * Creates an OtpHelpViewModel for a launch source and a string value, adding the app's
 * localization manager, URL manager and event bus.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import localization.LocalizationManager;
import phoneverification.viewmodel.OtpHelpViewModel;

public final class SessionFactory implements OtpHelpViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public SessionFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OtpHelpViewModel create(PhoneVerificationLaunchSource source, String value) {
    // The source and the value are passed in the order create receives them, ahead of the three
    // services.
    return new OtpHelpViewModel(source, value, (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.urlManagerProvider.get(), component.app.eventBusProvider.get());
  }
}
