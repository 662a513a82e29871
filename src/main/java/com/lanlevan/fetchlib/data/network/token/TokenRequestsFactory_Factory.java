/*
 * Dagger Factory that builds a new TokenRequestsFactory on each get call from the
 * GsonRequestBuilderFactory provider. create only stores the provider.
 */
package com.lanlevan.fetchlib.data.network.token;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRequestsFactory_Factory implements Factory<TokenRequestsFactory> {
  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public TokenRequestsFactory_Factory(Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public TokenRequestsFactory get() {
    // The provider is called on every get, not once at creation.
    return new TokenRequestsFactory(requestFactoryProvider.get());
  }

  public static Factory<TokenRequestsFactory> create(
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new TokenRequestsFactory_Factory(requestFactoryProvider);
  }
}
