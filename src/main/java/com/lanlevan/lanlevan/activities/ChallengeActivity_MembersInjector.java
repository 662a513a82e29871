/*
 * Fills the injected fields of a ChallengeActivity from three providers passed at construction.
 * injectMembers rejects a null instance. It then sets the fragment injector through the parent
 * class's injector, then the two repositories, calling get() on each provider once per injection.
 * The static inject methods each set a single repository field.
 */
package com.lanlevan.lanlevan.activities;

import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChallengeActivity_MembersInjector implements MembersInjector<ChallengeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ChallengeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  /**
   * Factory that does the same as the constructor and adds no caching of its own.
   */
  public static MembersInjector<ChallengeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ChallengeActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        challengeRepositoryProvider,
        shoppingListRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent class's field goes first, then this class's own @Inject fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }

  /**
   * Sets one field from the provider's current value, without the null check that injectMembers
   * performs.
   */
  public static void injectChallengeRepository(
      ChallengeActivity instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectShoppingListRepository(
      ChallengeActivity instance, Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }
}
