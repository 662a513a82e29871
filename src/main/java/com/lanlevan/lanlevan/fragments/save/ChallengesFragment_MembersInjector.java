/*
 * Fills the five @Inject fields of ChallengesFragment, which are the user, challenge and
 * shopping-list repositories, preferences and a tooltip builder. Providers are passed once to the
 * constructor or to create and kept final. injectMembers rejects a null fragment and then assigns
 * every field from its provider in a fixed order. The static inject methods each assign a single
 * field from a provider passed to them, for callers that do not hold an injector instance.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengesFragment_MembersInjector implements MembersInjector<ChallengesFragment> {
  /**
   * Every provider field is final and is only read by injectMembers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  /**
   * The constructor parameters follow the same order as the fields, and create passes them through
   * in that order.
   */
  public ChallengesFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<ChallengesFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    return new ChallengesFragment_MembersInjector(
        userRepositoryProvider,
        challengeRepositoryProvider,
        preferencesProvider,
        shoppingListRepositoryProvider,
        toolTipBuilderProvider);
  }

  @Override
  public void injectMembers(ChallengesFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per field on every call, so injecting the same fragment twice asks every provider
    // again.
    instance.userRepository = userRepositoryProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  /**
   * Sets only userRepository from the given provider.
   */
  public static void injectUserRepository(
      ChallengesFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only challengeRepository from the given provider.
   */
  public static void injectChallengeRepository(
      ChallengesFragment instance,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  /**
   * Sets only preferences from the given provider.
   */
  public static void injectPreferences(
      ChallengesFragment instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only shoppingListRepository from the given provider.
   */
  public static void injectShoppingListRepository(
      ChallengesFragment instance,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }

  /**
   * Sets only toolTipBuilder from the given provider.
   */
  public static void injectToolTipBuilder(
      ChallengesFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }
}
