/*
 * Sets the fragment's two injected fields from providers. injectMembers rejects a null target and
 * then takes a get() from each provider. The static helpers each set one field without that check,
 * and create builds an injector from the two providers.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsGroupsSearchFragment_MembersInjector implements MembersInjector<RewardsGroupsSearchFragment> {
  private final Provider<StringManager> stringManagerProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public RewardsGroupsSearchFragment_MembersInjector(
      Provider<StringManager> stringManagerProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.stringManagerProvider = stringManagerProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public void injectMembers(RewardsGroupsSearchFragment instance) {
    // A null target fails here with a clear message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stringManager = stringManagerProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static MembersInjector<RewardsGroupsSearchFragment> create(
      Provider<StringManager> stringManagerProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
      return new RewardsGroupsSearchFragment_MembersInjector(
          stringManagerProvider, challengeRepositoryProvider);
  }

  /**
   * What get() returns, whether a new or a shared instance, depends on how the provider is set up.
   */
  public static void injectStringManager(
      RewardsGroupsSearchFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectChallengeRepository(
      RewardsGroupsSearchFragment instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }
}
