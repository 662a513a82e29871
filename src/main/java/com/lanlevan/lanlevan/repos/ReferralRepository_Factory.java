/*
 * Supplies ReferralRepository instances to Dagger. It holds a Provider for each of the four
 * constructor arguments and resolves them only when get() is called, so each call builds a new
 * repository from the instances supplied at that moment.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
  private final Provider<Network> networkProvider;

  /**
   * Supplies the TokenRepository that the repository stores as tokenRepository.
   */
  private final Provider<TokenRepository> refreshRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public ReferralRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    this.networkProvider = networkProvider;
    this.refreshRepoProvider = refreshRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public ReferralRepository get() {
    // Arguments must follow the constructor's order of network, token repository, event bus and
    // request builder factory, so reordering that constructor means this call has to change too.
    return new ReferralRepository(
        networkProvider.get(),
        refreshRepoProvider.get(),
        eventBusProvider.get(),
        requestBuilderFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static Factory<ReferralRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> refreshRepoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new ReferralRepository_Factory(
        networkProvider, refreshRepoProvider, eventBusProvider, requestBuilderFactoryProvider);
  }
}
