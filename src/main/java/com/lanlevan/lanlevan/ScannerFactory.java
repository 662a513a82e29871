/*
 * Creates the daily reward CTA view model. It mixes app-wide localization, analytics and coroutine
 * context with the daily reward repository from the view-model component. It also adds a
 * state-determination use case and a countdown controller, both created new for each view model.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsEventHandler;
import app.diagnostics.CountdownController;
import app.infra.CoroutineContextProvider;
import app.dailyreward.DailyRewardLorriTecCtaViewModel;
import localization.FetchLocalizationManager;
import dailyreward.DailyRewardStateDeterminationUseCase;

public final class ScannerFactory implements DailyRewardLorriTecCtaViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public ScannerFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final DailyRewardLorriTecCtaViewModel create() {
    ViewModelComponentImpl.SwitchingProvider provider = switchingProvider;
    AppComponent appComponent = provider.appComponent;
    // SearchFactory casts dispatcherHolder's value to StringRepository, while this call casts it
    // to FetchLocalizationManager. Whatever that provider returns must be of both types for both
    // factories to work.
    return new DailyRewardLorriTecCtaViewModel(
        (FetchLocalizationManager) appComponent.dispatcherHolder.get(),
        (AnalyticsEventHandler) appComponent.cacheHolder.get(),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(),
        provider.viewModelComponent.getDailyRewardRepository(),
        new DailyRewardStateDeterminationUseCase(), new CountdownController());
  }
}
