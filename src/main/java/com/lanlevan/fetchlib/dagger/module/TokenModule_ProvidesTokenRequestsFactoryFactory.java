/*
 * Supplies a TokenRequestsFactory to Dagger by taking a GsonRequestBuilderFactory from its
 * provider and passing it to TokenModule.providesTokenRequestsFactory. The create method wraps a
 * module and that provider. On each call, get resolves the provider and null-checks the result.
 * The static proxy calls the module with a request builder factory the caller already holds.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesTokenRequestsFactoryFactory implements Factory<TokenRequestsFactory> {
  private final TokenModule module;

  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public TokenModule_ProvidesTokenRequestsFactoryFactory(TokenModule module,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public TokenRequestsFactory get() {
    // The request builder factory is fetched anew on each call. A null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
            module.providesTokenRequestsFactory(requestFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenRequestsFactory> create(TokenModule module,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new TokenModule_ProvidesTokenRequestsFactoryFactory(module, requestFactoryProvider);
  }

  /** Proxies {@link TokenModule#providesTokenRequestsFactory(GsonRequestBuilderFactory)}. */
  public static TokenRequestsFactory proxyProvidesTokenRequestsFactory(TokenModule instance,
      GsonRequestBuilderFactory requestFactory) {
    // No null check is made on this path.
    return instance.providesTokenRequestsFactory(requestFactory);
  }
}
