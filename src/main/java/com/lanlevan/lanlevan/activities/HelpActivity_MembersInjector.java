/*
 * Injects a HelpActivity from three providers kept in final fields. injectMembers first lets the
 * FetchInjectionActivity injector set the inherited fragment injector. It then assigns
 * challengeRepository and userRepository, both of which the reset tips handler uses. The static
 * inject methods each set one field so other injectors can reuse them.
 */
package com.lanlevan.lanlevan.activities;

import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HelpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchingSupportFragmentInjectorProvider =
        dispatchingSupportFragmentInjectorProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, with arguments in the same order.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HelpActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        challengeRepositoryProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Throws on a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Each get may return a shared or a new instance depending on the binding's scope.
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets challengeRepository alone, calling get on the provider passed in.
   */
  public static void injectChallengeRepository(
      HelpActivity instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectUserRepository(
      HelpActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
