/*
 * Builds a ClubsSettingsViewModel for one club id. Most dependencies come from the held provider's
 * component, and a new ClubsSignupServices is assembled on each call.
 */
package com.lanlevan.lanlevan;

import clubs.repository.ClubsSignupServices;
import clubs.settings.ClubsSettingsViewModel;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import users.UserRepository;
public final class SearchViewModelFactory implements ClubsSettingsViewModel.Factory {
  // region Fields
  
  public final ComponentHolder2.SwitchingProvider component;

  // endregion Fields

  // region Constructors
  
  public SearchViewModelFactory(final ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  // endregion Constructors

  // region Methods
  
  @Override
  public final ClubsSettingsViewModel create(final String clubId) {
    // ClubsSignupServices is filled from module.component rather than component, so its network
    // client, social API, user repository and context provider come through the module path.
    // analyticsLogger is cast to CoroutineContextProvider on both paths.
    return new ClubsSettingsViewModel(clubId, (ResultListener) this.component.component.cacheHolder.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), new ClubsSignupServices(this.component.module.component.networkClient.get(), this.component.module.component.socialApi.get(), (UserRepository) this.component.module.component.userRepository.get(), (CoroutineContextProvider) this.component.module.component.analyticsLogger.get()), this.component.component.clubsRepository.get(), this.component.component.clubsAnalytics());
  }

  // endregion Methods
}
