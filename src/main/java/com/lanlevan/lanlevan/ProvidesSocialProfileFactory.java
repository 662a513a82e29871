/*
 * Creates a SocialProfileViewModel from a connection status, a profile tab and two strings. All
 * other dependencies are taken from the SwitchingProvider's component.
 */
package com.lanlevan.lanlevan;

import com.eldatra.data.social.api.enums.FriendsConnectionStatus;
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import localization.FetchLocalizationManager;
import app.social.viewmodels.SocialProfileViewModel;
import app.user.repository.DefaultUserRepository;

public final class ProvidesSocialProfileFactory implements SocialProfileViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesSocialProfileFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public SocialProfileViewModel create(FriendsConnectionStatus friendsConnectionStatus, SocialProfileTab socialProfileTab, String str, String str2) {
        // The parameter order here differs from the constructor's. The two strings move to the
        // front, followed by the status and tab, so swapping str and str2 would still compile and
        // mix them up. Nothing is taken from the module.
        return new SocialProfileViewModel(str, str2, friendsConnectionStatus, socialProfileTab, (CoroutineContextProvider) this.component.component.analyticsLogger.get(), this.component.component.eventTracker.get(), this.component.component.friendsRepository.get(), (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), (DefaultUserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.socialProfileRepository.get(), this.component.component.authService.get(), (ResultListener) this.component.component.cacheHolder.get(), this.component.component.socialFeatureManager.get());
    }
}
