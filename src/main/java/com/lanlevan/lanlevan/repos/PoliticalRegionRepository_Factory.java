/*
 * Creates PoliticalRegionRepository objects for dependency injection from two stored providers,
 * one for the Network and one for the request builder factory.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliticalRegionRepository_Factory implements Factory<PoliticalRegionRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public PoliticalRegionRepository_Factory(
      Provider<Network> networkProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    this.networkProvider = networkProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public PoliticalRegionRepository get() {
    // Reads both providers on each call and builds a fresh repository, passing the Network first
    // as the constructor expects.
    return new PoliticalRegionRepository(networkProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two providers.
   */
  public static Factory<PoliticalRegionRepository> create(
      Provider<Network> networkProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new PoliticalRegionRepository_Factory(networkProvider, requestFactoryProvider);
  }
}
