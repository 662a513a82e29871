/*
 * Creates a ReactionListComposeViewModel from an int, a string, a flag and a
 * ReactionListLaunchSource. It adds social, user, analytics and navigation dependencies.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource;
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import app.user.repository.DefaultUserRepository;

public final class ProvidesSocialViewModelFactory implements ReactionListComposeViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesSocialViewModelFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public ReactionListComposeViewModel create(int i, String str, boolean z, ReactionListLaunchSource reactionListLaunchSource) {
        // The four caller arguments keep their order. The social feed and profile navigator are
        // built from the module and social analytics from the component on each call. The
        // remaining dependencies come from component providers, three of them cast to
        // DefaultUserRepository, CoroutineContextProvider and ResultListener.
        return new ReactionListComposeViewModel(i, str, z, reactionListLaunchSource, this.component.component.eventTracker.get(), (DefaultUserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.friendsRepository.get(), this.component.component.createOfferEventLogger(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), ComponentHolder2.createSocialFeed(this.component.module), this.component.component.socialFeatureManager.get(), AppComponent.createSocialAnalytics(this.component.component), (ResultListener) this.component.component.cacheHolder.get(), this.component.module.createProfileNavigator(), this.component.component.reactionRepository.get());
    }
}
