/*
 * Creates a SocialProfileComposeViewModel for two caller-supplied strings. The rest of its
 * constructor is filled from the app component and the module held by the SwitchingProvider.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import localization.FetchLocalizationManager;
import app.social.viewmodels.SocialProfileComposeViewModel;
import app.user.repository.DefaultUserRepository;

public final class ProvidesCheckoutFactory implements SocialProfileComposeViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesCheckoutFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public SocialProfileComposeViewModel create(String str, String str2) {
        // The two strings go first, in the order received. createSocialFeed and
        // createProfileNavigator build from the module, and createSocialAnalytics builds from the
        // component. The rest come from component providers, with cacheHolder, analyticsLogger,
        // dispatcherHolder and lazyRemoteBinding cast to the types the constructor expects.
        return new SocialProfileComposeViewModel(str, str2, (ResultListener) this.component.component.cacheHolder.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), this.component.component.eventTracker.get(), ComponentHolder2.createSocialFeed(this.component.module), (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), AppComponent.createSocialAnalytics(this.component.component), this.component.component.socialFeatureManager.get(), this.component.component.friendsRepository.get(), (DefaultUserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.getSurveyStore(), this.component.module.createProfileNavigator(), this.component.component.reactionRepository.get());
    }
}
