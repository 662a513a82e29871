/*
 * Dagger Factory that creates a TokenRepository from three providers. Each get call asks every
 * provider for a value and builds a new repository. Each repository has its own lock and its own
 * token cache.
 */
package com.lanlevan.fetchlib.data.network.token;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;

  private final Provider<TokenRequestsFactory> tokenRequestsFactoryProvider;

  public TokenRepository_Factory(
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    this.networkProvider = networkProvider;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
    this.tokenRequestsFactoryProvider = tokenRequestsFactoryProvider;
  }

  @Override
  public TokenRepository get() {
    // Arguments go in the constructor's order: network, database helper, request factory.
    return new TokenRepository(
        networkProvider.get(), fetchLibDBHelperProvider.get(), tokenRequestsFactoryProvider.get());
  }

  /**
   * Static creation path. The providers are only stored here and are resolved later, on get.
   */
  public static Factory<TokenRepository> create(
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    return new TokenRepository_Factory(
        networkProvider, fetchLibDBHelperProvider, tokenRequestsFactoryProvider);
  }
}
