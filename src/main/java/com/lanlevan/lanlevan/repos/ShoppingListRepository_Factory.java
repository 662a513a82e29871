/*
 * Dagger factory that builds ShoppingListRepository instances from five injected providers. The
 * providers are stored at construction and only read when get() runs, so each dependency is
 * resolved at the moment a repository is requested, not when the factory is made. The static
 * create method is a plain shortcut to the constructor.
 */
package com.lanlevan.lanlevan.repos;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRepository_Factory implements Factory<ShoppingListRepository> {
  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private final Provider<Network> networkProvider;

  private final Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers as given; the order matches the repository constructor's parameter order,
   * which get() relies on.
   */
  public ShoppingListRepository_Factory(
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<Network> networkProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.shoppingListDaoProvider = shoppingListDaoProvider;
    this.networkProvider = networkProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new repository on every call, pulling one value from each provider in declaration
   * order. Any scoping or reuse comes from the providers themselves.
   */
  @Override
  public ShoppingListRepository get() {
    return new ShoppingListRepository(
        shoppingListDaoProvider.get(),
        networkProvider.get(),
        requestBuilderFactoryProvider.get(),
        tokenRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static Factory<ShoppingListRepository> create(
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<Network> networkProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ShoppingListRepository_Factory(
        shoppingListDaoProvider,
        networkProvider,
        requestBuilderFactoryProvider,
        tokenRepositoryProvider,
        sharedPreferencesProvider);
  }
}
