/*
 * Fills the six dependency fields of a ShoppingListFragment from Dagger Providers. The constructor
 * and the create factory only store one Provider per dependency; injectMembers then calls get() on
 * each in a fixed order and assigns the result straight onto the fragment's package-visible
 * fields. The static inject methods do the same for a single field, so a caller can set one
 * dependency without building an injector. Nothing is cached here, so whether repeated injections
 * share an instance depends on how each Provider is scoped.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector
    implements MembersInjector<ShoppingListFragment> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks them afresh.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ShoppingListFragment_MembersInjector(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardsGroupRepositoryProvider = rewardsGroupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Each parameter has a distinct
   * generic type, so swapped Providers fail to compile.
   */
  public static MembersInjector<ShoppingListFragment> create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ShoppingListFragment_MembersInjector(
        shoppingListRepositoryProvider,
        challengeRepositoryProvider,
        stringManagerProvider,
        userRepositoryProvider,
        rewardsGroupRepositoryProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // Null is rejected up front, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a Provider throws, the fields before it are already
    // filled and the ones after it stay unset.
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.rewardsGroupRepository = rewardsGroupRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets one field on its own, without the null check of injectMembers. With a null instance,
   * get() still runs before the assignment throws.
   */
  public static void injectShoppingListRepository(
      ShoppingListFragment instance,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }

  public static void injectChallengeRepository(
      ShoppingListFragment instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectStringManager(
      ShoppingListFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(
      ShoppingListFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectRewardsGroupRepository(
      ShoppingListFragment instance,
      Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider) {
    instance.rewardsGroupRepository = rewardsGroupRepositoryProvider.get();
  }

  public static void injectSharedPreferences(
      ShoppingListFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
