/*
 * Fills a ChallengeDetailFragment's challengeRepository and shoppingListRepository fields from two
 * stored Dagger Providers. injectMembers rejects null, then calls get() on each Provider in turn
 * and assigns the results; each static method sets a single field the same way.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDetailFragment_MembersInjector
    implements MembersInjector<ChallengeDetailFragment> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ChallengeDetailFragment_MembersInjector(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  public static MembersInjector<ChallengeDetailFragment> create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ChallengeDetailFragment_MembersInjector(challengeRepositoryProvider, shoppingListRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailFragment instance) {
    // Checked before any get(), so a null call never causes a dependency to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again; whether two injections share an instance depends on the
    // Provider's scoping.
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }

  public static void injectChallengeRepository(
      ChallengeDetailFragment instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectShoppingListRepository(
      ChallengeDetailFragment instance,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }
}
