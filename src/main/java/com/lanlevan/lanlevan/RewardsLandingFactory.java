/*
 * Creates a RewardsLandingViewModel for a RewardsLandingArea from AppComponent services and a
 * rewards use case obtained from the view-model component.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.eldatra.data.rewards.api.models.RewardsLandingArea;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import app.redemption.RedemptionRepositoryHolder;
import app.rewards.ui.RewardsLandingViewModel;
import user.UserRepository;
public final class RewardsLandingFactory implements RewardsLandingViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public RewardsLandingFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final RewardsLandingViewModel create(RewardsLandingArea area) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // redemptionRepositoryProvider.get() is called twice, once wrapped in a new
        // RedemptionRepositoryHolder and once passed bare, so the two arguments refer to the same
        // object only if that provider returns the same instance each time. The shared service
        // comes from a static AppComponent helper.
        return new RewardsLandingViewModel(area, AppComponent.sharedService(app),
                ViewModelComponentImpl.rewardsUseCase(provider.viewModelComponent), app.sdkProvider.get(),
                app.imageLoaderProvider.get(), new RedemptionRepositoryHolder(app.redemptionRepositoryProvider.get()),
                (UserRepository) app.userRepositoryProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(),
                (ResultListener) app.resultListenerProvider.get(), app.redemptionRepositoryProvider.get(),
                app.rewardsAnalytics());
    }
}
