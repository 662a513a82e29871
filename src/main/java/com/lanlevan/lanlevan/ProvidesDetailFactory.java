/*
 * Creates a CurrentUserSocialProfileFriendsViewModel for a given string. Its repositories, tracker
 * and auth service are taken from the SwitchingProvider's component.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel;
import app.user.repository.DefaultUserRepository;

public final class ProvidesDetailFactory implements CurrentUserSocialProfileFriendsViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesDetailFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public CurrentUserSocialProfileFriendsViewModel create(String str) {
        // Only the social feed is built from the module. lazyRemoteBinding is cast to
        // DefaultUserRepository and analyticsLogger to CoroutineContextProvider.
        return new CurrentUserSocialProfileFriendsViewModel(str, (DefaultUserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.friendsRepository.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), ComponentHolder2.createSocialFeed(this.component.module), this.component.component.eventTracker.get(), this.component.component.authService.get());
    }
}
