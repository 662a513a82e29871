/*
 * Creates a SocialProfileFriendsViewModel for a string. It supplies the friends repository,
 * coroutine context, social feed, event tracker and auth service.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.social.viewmodels.SocialProfileFriendsViewModel;

public final class ProvidesTextFactory implements SocialProfileFriendsViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesTextFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public SocialProfileFriendsViewModel create(String str) {
        // Only the social feed comes from the module; analyticsLogger is cast to
        // CoroutineContextProvider.
        return new SocialProfileFriendsViewModel(str, this.component.component.friendsRepository.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), ComponentHolder2.createSocialFeed(this.component.module), this.component.component.eventTracker.get(), this.component.component.authService.get());
    }
}
