/*
 * Fills RedeemedFragment's two repository fields from Providers held since construction.
 * injectMembers rejects a null fragment and then sets both fields, while each static method sets
 * one field with no null check.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import com.lanlevan.lanlevan.repos.RewardsRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemedFragment_MembersInjector implements MembersInjector<RedeemedFragment> {
    /**
     * Supplies the repository whose user id is passed to every redeemed-rewards request.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Supplies the repository that fetches redeemed rewards in refresh.
     */
    private final Provider<RewardsRepository> rewardsRepositoryProvider;

    public RedeemedFragment_MembersInjector(
            Provider<UserRepository> userRepositoryProvider,
            Provider<RewardsRepository> rewardsRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    }

    public static MembersInjector<RedeemedFragment> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<RewardsRepository> rewardsRepositoryProvider) {
        return new RedeemedFragment_MembersInjector(
                userRepositoryProvider, rewardsRepositoryProvider);
    }

    @Override
    public void injectMembers(RedeemedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned before the fragment calls super.onAttach, so they are set by
        // the time onStart issues the first request.
        instance.userRepository = userRepositoryProvider.get();
        instance.rewardsRepository = rewardsRepositoryProvider.get();
    }

    /**
     * Sets only userRepository and does not check the instance for null.
     */
    public static void injectUserRepository(
            RedeemedFragment instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Sets only rewardsRepository, with the same lack of a null check as injectUserRepository.
     */
    public static void injectRewardsRepository(
            RedeemedFragment instance, Provider<RewardsRepository> rewardsRepositoryProvider) {
        instance.rewardsRepository = rewardsRepositoryProvider.get();
    }
}
