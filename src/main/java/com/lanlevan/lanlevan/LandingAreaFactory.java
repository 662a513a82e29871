/*
 * Builds a RewardsLandingViewModel for a given RewardsLandingArea by combining it with eleven
 * dependencies from the component graph. Among them is the module's savedStateHandle field, which
 * is passed by reference rather than fetched from a provider.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import cache.CacheHolder;
import com.eldatra.data.rewards.api.models.RewardsLandingArea;
import app.infra.CoroutineContextProvider;
import remote.LazyRemoteBinding;
import rewards.viewmodels.RewardsLandingViewModel;

public final class LandingAreaFactory implements RewardsLandingViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public LandingAreaFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RewardsLandingViewModel create(RewardsLandingArea area) {
    // dispatcherProvider is cast to CoroutineContextProvider here but to DispatcherHolder in
    // ArgumentFactory, so whatever it yields must satisfy both casts, or the mismatching one
    // throws ClassCastException.
    return new RewardsLandingViewModel(area,
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        (LazyRemoteBinding) component.component.lazyRemoteBindingProvider.get(),
        (CoroutineContextProvider) component.component.dispatcherProvider.get(),
        component.component.contactSyncProvider.get(),
        ComponentHolder2.createRewardsCatalogUseCase(component.module),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        component.component.preferencesProvider.get(),
        component.component.rewardsRepositoryProvider.get(),
        component.component.getLocalizationManager(),
        component.module.savedStateHandle,
        component.component.getSurveyStore());
  }
}
