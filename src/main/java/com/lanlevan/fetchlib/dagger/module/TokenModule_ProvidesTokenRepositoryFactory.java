/*
 * Supplies a TokenRepository to Dagger by taking a Network, a FetchLibDBHelper and a
 * TokenRequestsFactory from providers and handing them to TokenModule.providesTokenRepository. The
 * create method builds the factory around a module and the three providers. On each call, get
 * resolves them and null-checks the result. The static proxy makes the module call directly with
 * values it is given.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesTokenRepositoryFactory implements Factory<TokenRepository> {
  private final TokenModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;

  private final Provider<TokenRequestsFactory> tokenRequestsFactoryProvider;

  public TokenModule_ProvidesTokenRepositoryFactory(TokenModule module,
      Provider<Network> networkProvider, Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
    this.tokenRequestsFactoryProvider = tokenRequestsFactoryProvider;
  }

  @Override
  public TokenRepository get() {
    // Arguments are resolved left to right, starting with Network. A null from the module raises
    // NullPointerException with the message shown instead of reaching the caller.
    return Preconditions.checkNotNull(
            module.providesTokenRepository(networkProvider.get(), fetchLibDBHelperProvider.get(), tokenRequestsFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenRepository> create(TokenModule module,
      Provider<Network> networkProvider, Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    return new TokenModule_ProvidesTokenRepositoryFactory(module, networkProvider, fetchLibDBHelperProvider, tokenRequestsFactoryProvider);
  }

  /** Proxies {@link TokenModule#providesTokenRepository(Network,FetchLibDBHelper,TokenRequestsFactory)}. */
  public static TokenRepository proxyProvidesTokenRepository(TokenModule instance,
      Network network, FetchLibDBHelper fetchLibDBHelper,
      TokenRequestsFactory tokenRequestsFactory) {
    // The module's value is returned unchecked, so a null passes through here.
    return instance.providesTokenRepository(network, fetchLibDBHelper, tokenRequestsFactory);
  }
}
