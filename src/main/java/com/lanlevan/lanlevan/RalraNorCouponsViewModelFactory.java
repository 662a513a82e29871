package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.ralranor.viewmodel.RalraNorCouponsViewModel;
import localization.FetchLocalizationManager;
import config.prescription.ConfiguredPrescription;
import users.UserRepository;
/**
 * Supplies RalraNorCouponsViewModel with one prescription per call. Every other dependency comes
 * from the shared component.
 */
public final class RalraNorCouponsViewModelFactory implements RalraNorCouponsViewModel.Factory {
  // region Fields
  
  public final ComponentHolder2.SwitchingProvider component;

  // endregion Fields

  // region Constructors
  
  public RalraNorCouponsViewModelFactory(final ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  // endregion Constructors

  // region Methods
  
  @Override
  public final RalraNorCouponsViewModel create(final ConfiguredPrescription configuredPrescription) {
    // Each get() is made when create runs, so every view model gets whatever the providers return
    // at that moment.
    return new RalraNorCouponsViewModel((FetchLocalizationManager) this.component.component.localizationManager.get(), configuredPrescription, this.component.component.ralraNorRoutesRepository.get(), (UserRepository) this.component.component.userRepository.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), this.component.component.eventLogger.get());
  }

  // endregion Methods
}
