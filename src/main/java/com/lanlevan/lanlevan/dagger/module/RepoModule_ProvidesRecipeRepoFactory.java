/*
 * Exposes the recipe repository binding through Dagger's Factory interface. Three providers
 * (network, token repository and Gson request-builder factory) are stored when the factory is
 * built, and each get() draws one value from each and hands them to the static module method. The
 * factory holds no repository, so repeated get() calls build new RecipeRepository objects unless
 * the component adds scoping.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.repos.RecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesRecipeRepoFactory implements Factory<RecipeRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Supplies the Gson-based request-builder factory, not the Rx one the shopping-list repository
   * uses.
   */
  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesRecipeRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public RecipeRepository get() {
    // Providers are asked in argument order, network first, and a null repository becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        RepoModule.providesRecipeRepo(
            networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecipeRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Returns a new factory around the three given providers on every call.
    return new RepoModule_ProvidesRecipeRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesRecipeRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static RecipeRepository proxyProvidesRecipeRepo(
      Network network, TokenRepository tokenRepository, GsonRequestBuilderFactory requestBuilderFactory) {
    // Calls the module method directly, without the null check that get() adds.
    return RepoModule.providesRecipeRepo(network, tokenRepository, requestBuilderFactory);
  }
}
