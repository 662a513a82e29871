/*
 * Builds RewardsRepository instances for Dagger from providers of its four dependencies: Network,
 * TokenRepository, EventBus and GsonRequestBuilderFactory. The constructor and create() only store
 * the providers, and get() resolves them.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RewardsRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  /**
   * Each call asks all four providers for a value and constructs a new RewardsRepository. Whether
   * the Network, EventBus and other dependencies are shared between instances depends on how those
   * providers are scoped.
   */
  @Override
  public RewardsRepository get() {
    return new RewardsRepository(
        networkProvider.get(),
        tokenRepositoryProvider.get(),
        eventBusProvider.get(),
        requestBuilderFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the instance typed as the Factory
   * interface.
   */
  public static Factory<RewardsRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new RewardsRepository_Factory(networkProvider, tokenRepositoryProvider, eventBusProvider, requestBuilderFactoryProvider);
  }
}
