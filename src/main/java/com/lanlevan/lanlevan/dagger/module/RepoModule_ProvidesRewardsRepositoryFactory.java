/*
 * Supplies RewardsRepository instances to Dagger from four providers: a Network, a
 * TokenRepository, an EventBus and a GsonRequestBuilderFactory. The get method resolves them and
 * hands them to the static RepoModule.providesRewardsRepository. No module instance is kept
 * because the provides method is static. The get method checks the result for null, while the
 * proxy method takes ready values and returns the module result unchecked.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.repos.RewardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesRewardsRepositoryFactory implements Factory<RewardsRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesRewardsRepositoryFactory(
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public RewardsRepository get() {
    // Every call resolves the four providers in argument order and invokes the module method
    // again, since this factory stores nothing. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RepoModule.providesRewardsRepository(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            eventBusProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsRepository> create(
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new RepoModule_ProvidesRewardsRepositoryFactory(
        networkProvider,
        tokenRepositoryProvider,
        eventBusProvider,
        requestBuilderFactoryProvider);
  }

  /**
   * Proxies {@link RepoModule#providesRewardsRepository}.
   */
  public static RewardsRepository proxyProvidesRewardsRepository(
      Network network,
      TokenRepository tokenRepository,
      EventBus eventBus,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Skips the null check performed in get, so a null from the module reaches the caller
    // unchanged.
    return RepoModule.providesRewardsRepository(
        network,
        tokenRepository,
        eventBus,
        requestBuilderFactory);
  }
}
