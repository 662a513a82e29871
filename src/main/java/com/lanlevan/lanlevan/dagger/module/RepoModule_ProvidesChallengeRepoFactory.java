/*
 * Adapts RepoModule.providesChallengeRepo to Dagger's Factory interface. Four providers are stored
 * at construction, and each get() pulls one value from each and passes them to the static module
 * method. The factory keeps no instance, so every get() builds a new ChallengeRepository; any
 * sharing comes from how the component wraps this factory.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.repos.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesChallengeRepoFactory implements Factory<ChallengeRepository> {
  /**
   * One provider per argument of the module method, kept in the order that method declares them.
   */
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  public RepoModule_ProvidesChallengeRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in declared order,
    // and if one throws the later ones are never called. A null from the module method becomes a
    // NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        RepoModule.providesChallengeRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            shoppingListDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChallengeRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    // Each call returns a new factory; unlike the event-bus factory there is no shared instance,
    // because each factory holds its own providers.
    return new RepoModule_ProvidesChallengeRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider, shoppingListDaoProvider);
  }

  /** Proxies {@link RepoModule#providesChallengeRepo(Network, TokenRepository, GsonRequestBuilderFactory, ShoppingListDao)}. */
  public static ChallengeRepository proxyProvidesChallengeRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory,
      ShoppingListDao shoppingListDao) {
    // Calls the module method directly, skipping the null check that get() applies.
    return RepoModule.providesChallengeRepo(network, tokenRepository, requestBuilderFactory, shoppingListDao);
  }
}
