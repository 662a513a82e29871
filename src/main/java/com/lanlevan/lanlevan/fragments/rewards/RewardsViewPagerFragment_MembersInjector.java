/*
 * Fills the userRepository and stringManager fields of RewardsViewPagerFragment from two stored
 * Providers. It does this either together through injectMembers or one field at a time through the
 * static inject methods.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsViewPagerFragment_MembersInjector
    implements MembersInjector<RewardsViewPagerFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StringManager> stringManagerProvider;

  /**
   * Holds the Providers unresolved until injection.
   */
  public RewardsViewPagerFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<StringManager> stringManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same Providers.
   */
  public static MembersInjector<RewardsViewPagerFragment> create(
      Provider<UserRepository> userRepositoryProvider, Provider<StringManager> stringManagerProvider) {
    return new RewardsViewPagerFragment_MembersInjector(userRepositoryProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(RewardsViewPagerFragment instance) {
    // A null target is rejected with a message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is asked once per injectMembers call, in field order.
    instance.userRepository = userRepositoryProvider.get();
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(
      RewardsViewPagerFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only stringManager and leaves userRepository unchanged.
   */
  public static void injectStringManager(
      RewardsViewPagerFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
