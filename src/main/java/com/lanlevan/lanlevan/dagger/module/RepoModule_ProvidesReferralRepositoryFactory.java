/*
 * Supplies ReferralRepository instances to Dagger. It takes a Network, a TokenRepository, an
 * EventBus and a GsonRequestBuilderFactory from their providers and passes them to the static
 * RepoModule.providesReferralRepository method. Because that method is static, no RepoModule
 * instance is held. The get path adds a null check on the result, while the proxy path calls the
 * module method directly with values the caller already has.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.repos.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesReferralRepositoryFactory(
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public ReferralRepository get() {
    // Providers are resolved left to right in argument order, and nothing is cached here, so every
    // get call asks each provider again and runs the module method again. A null result makes
    // checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        RepoModule.providesReferralRepository(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            eventBusProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static Factory<ReferralRepository> create(
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new RepoModule_ProvidesReferralRepositoryFactory(
        networkProvider,
        tokenRepositoryProvider,
        eventBusProvider,
        requestBuilderFactoryProvider);
  }

  /**
   * Proxies {@link RepoModule#providesReferralRepository}.
   */
  public static ReferralRepository proxyProvidesReferralRepository(
      Network network,
      TokenRepository tokenRepository,
      EventBus eventBus,
      GsonRequestBuilderFactory requestBuilderFactory) {
    return RepoModule.providesReferralRepository(
        network,
        tokenRepository,
        eventBus,
        requestBuilderFactory);
  }
}
