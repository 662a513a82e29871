/*
 * Fills RedeemRewardDialog's stringManager field from a Provider held since construction.
 * injectMembers rejects a null dialog and then assigns the field, and the static
 * injectStringManager does the same assignment without the null check.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemRewardDialog_MembersInjector
        implements MembersInjector<RedeemRewardDialog> {
    private final Provider<StringManager> stringManagerProvider;

    public RedeemRewardDialog_MembersInjector(Provider<StringManager> stringManagerProvider) {
        this.stringManagerProvider = stringManagerProvider;
    }

    public static MembersInjector<RedeemRewardDialog> create(
            Provider<StringManager> stringManagerProvider) {
        return new RedeemRewardDialog_MembersInjector(stringManagerProvider);
    }

    @Override
    public void injectMembers(RedeemRewardDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether dialogs share one StringManager depends on
        // the provider's scope.
        instance.stringManager = stringManagerProvider.get();
    }

    public static void injectStringManager(
            RedeemRewardDialog instance, Provider<StringManager> stringManagerProvider) {
        instance.stringManager = stringManagerProvider.get();
    }
}
