/*
 * Supplies a LogOutHandler to Dagger by taking a Network, a TokenRepository and an
 * ActivityLifecycleHandler from their providers and passing them to
 * TokenModule.providesLogoutHandler. The create method builds the factory from a module and three
 * providers. On each call, get then resolves the providers in that order and null-checks the
 * result. The static proxy calls the module directly with values the caller already holds.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesLogoutHandlerFactory implements Factory<LogOutHandler> {
  private final TokenModule module;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public TokenModule_ProvidesLogoutHandlerFactory(TokenModule module,
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
  }

  @Override
  public LogOutHandler get() {
    // Each provider is resolved anew on every call. Whether the handler's parts are shared depends
    // on how those providers are scoped, not on this class. A null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
            module.providesLogoutHandler(networkProvider.get(), tokenRepositoryProvider.get(), activityLifecycleHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogOutHandler> create(TokenModule module,
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
    return new TokenModule_ProvidesLogoutHandlerFactory(module, networkProvider, tokenRepositoryProvider, activityLifecycleHandlerProvider);
  }

  /** Proxies {@link TokenModule#providesLogoutHandler(Network,TokenRepository,ActivityLifecycleHandler)}. */
  public static LogOutHandler proxyProvidesLogoutHandler(TokenModule instance, Network network,
      TokenRepository tokenRepository, ActivityLifecycleHandler activityLifecycleHandler) {
    // The module's value comes back unchecked, so a null passes through.
    return instance.providesLogoutHandler(network, tokenRepository, activityLifecycleHandler);
  }
}
