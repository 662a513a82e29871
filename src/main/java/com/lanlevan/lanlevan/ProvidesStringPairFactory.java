/*
 * Creates a SizingViewModel from two strings, adding a localization manager, a coroutine context,
 * a sizing-chart use case and the Application.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.di.AppProvidesModule;
import localization.FetchLocalizationManager;
import rewards.viewmodels.SizingViewModel;
import app.redemption.MerchRewardUseCase;
import app.redemption.SizingChartUseCase;

public final class ProvidesStringPairFactory implements SizingViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesStringPairFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public SizingViewModel create(String str, String str2) {
        // SizingChartUseCase wraps a new MerchRewardUseCase over a merch reward API made by the
        // module's component. Both wrappers are created anew on each call.
        return new SizingViewModel(str, str2, (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), new SizingChartUseCase(new MerchRewardUseCase(this.component.module.component.createMerchRewardApi())), AppProvidesModule.provideApplication(this.component.component.appModule));
    }
}
