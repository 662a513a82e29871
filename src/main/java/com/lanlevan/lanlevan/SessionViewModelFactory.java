/*
 * Builds a ClubsLandingViewModel for the given clubs arguments. The other eleven constructor
 * arguments are gathered through two routes on the held SwitchingProvider: its component and its
 * module's component. A new ClubsLandingDependencies is made on each call.
 */
package com.lanlevan.lanlevan;

import clubs.landing.ClubsArgs;
import clubs.landing.ClubsLandingViewModel;
import clubs.repository.ClubsLandingDependencies;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import strings.StringRepository;
import users.UserRepository;
public final class SessionViewModelFactory implements ClubsLandingViewModel.Factory {
  // region Fields
  
  public final ComponentHolder2.SwitchingProvider component;

  // endregion Fields

  // region Constructors
  
  public SessionViewModelFactory(final ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  // endregion Constructors

  // region Methods
  
  @Override
  public final ClubsLandingViewModel create(final ClubsArgs clubsArgs) {
    ComponentHolder2.SwitchingProvider provider = this.component;
    ResultListener resultListener = (ResultListener) provider.component.cacheHolder.get();
    AppComponent appComponent = provider.component;
    CoroutineContextProvider contextProvider = (CoroutineContextProvider) appComponent.analyticsLogger.get();
    ComponentHolder2 module = provider.module;
    AppComponent moduleComponent = module.component;
    // Two context providers are read, one per route. This one, from the module's component, goes
    // into ClubsLandingDependencies, while the one from appComponent goes straight to the view
    // model.
    CoroutineContextProvider dependenciesContext = (CoroutineContextProvider) moduleComponent.analyticsLogger.get();
    ClubsLandingDependencies dependencies = new ClubsLandingDependencies(moduleComponent.socialApi.get(), moduleComponent.networkClient.get(), dependenciesContext);
    // localizationManager is cast to StringRepository here, whereas the other factories in this
    // package cast it to FetchLocalizationManager. Three arguments come from methods on
    // appComponent and three from methods on the module.
    return new ClubsLandingViewModel(clubsArgs, resultListener, contextProvider, dependencies, appComponent.offerRepository(), (UserRepository) appComponent.userRepository.get(), module.reactionLikeUpdater(), module.updateLocalOfferReactionUseCase(), appComponent.buildOfferReactionUseCase(), module.offerReactionAnalytics(), (StringRepository) appComponent.localizationManager.get(), appComponent.networkExecutor());
  }

  // endregion Methods
}
