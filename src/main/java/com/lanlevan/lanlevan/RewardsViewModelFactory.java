/*
 * Creates a RewardsViewModel for a rewards id, with the event bus, location, coroutine context,
 * localization and redemption services all read from the SwitchingProvider's AppComponent.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import rewards.RewardsViewModel;

public final class RewardsViewModelFactory implements RewardsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public RewardsViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final RewardsViewModel create(String rewardsId) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // Two provider results are cast, to CoroutineContextProvider and FetchLocalizationManager;
        // the rest are passed with the types their providers return.
        return new RewardsViewModel(rewardsId, app.eventBusProvider.get(), app.locationRepositoryProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(), app.redemptionRepositoryProvider.get());
    }
}
