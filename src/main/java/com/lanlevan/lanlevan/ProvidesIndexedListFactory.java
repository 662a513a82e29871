/*
 * Creates a MultipleNewFriendsListComposeViewModel from an int and a list of strings supplied by
 * the caller. It adds the friends repository, coroutine context, social feed and result listener.
 */
package com.lanlevan.lanlevan;

import java.util.List;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel;

public final class ProvidesIndexedListFactory implements MultipleNewFriendsListComposeViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesIndexedListFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public MultipleNewFriendsListComposeViewModel create(int i, List<String> list) {
        // The social feed is built from the module on each call; the other dependencies come from
        // the component's providers.
        return new MultipleNewFriendsListComposeViewModel(i, list, this.component.component.friendsRepository.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), ComponentHolder2.createSocialFeed(this.component.module), (ResultListener) this.component.component.cacheHolder.get());
    }
}
