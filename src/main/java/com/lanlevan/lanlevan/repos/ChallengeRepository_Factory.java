/*
 * Supplies ChallengeRepository objects to the dependency injection graph. The constructor or the
 * static create method stores four providers. Each later get() call then asks every provider for a
 * value and passes the four values straight into the ChallengeRepository constructor.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRepository_Factory implements Factory<ChallengeRepository> {
  private final Provider<Network> networkProvider;

  /**
   * Provider of the TokenRepository that becomes the constructor's second argument.
   */
  private final Provider<TokenRepository> refreshRepoProvider;

  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  public ChallengeRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    this.networkProvider = networkProvider;
    this.refreshRepoProvider = refreshRepoProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Each call builds a new repository, and the providers are read at this moment rather than
    // when the factory is made. The argument order here must match the ChallengeRepository
    // constructor's parameter order.
    return new ChallengeRepository(
        networkProvider.get(), refreshRepoProvider.get(), requestFactoryProvider.get(), shoppingListDaoProvider.get());
  }

  public static Factory<ChallengeRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    return new ChallengeRepository_Factory(networkProvider, refreshRepoProvider, requestFactoryProvider, shoppingListDaoProvider);
  }
}
