/*
 * Supplies RecipeRepository instances to Dagger. It keeps one Provider per constructor argument
 * and, on each get(), pulls a Network, a TokenRepository and a GsonRequestBuilderFactory from them
 * to call the injected constructor.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeRepository_Factory implements Factory<RecipeRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> refreshRepoProvider;

  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public RecipeRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    this.networkProvider = networkProvider;
    this.refreshRepoProvider = refreshRepoProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RecipeRepository get() {
    // The providers are read here rather than in the constructor, so each get() uses whatever
    // instances they supply at that moment and returns a new repository.
    return new RecipeRepository(
        networkProvider.get(), refreshRepoProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the same factory typed as Factory.
   */
  public static Factory<RecipeRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new RecipeRepository_Factory(networkProvider, refreshRepoProvider, requestFactoryProvider);
  }
}
