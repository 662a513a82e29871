/*
 * Dagger Factory that builds a new FetchUrlManagerImpl on each get call, from one Context provider
 * and one String provider.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUrlManagerImpl_Factory implements Factory<FetchUrlManagerImpl> {
  private final Provider<Context> cxtProvider;

  private final Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider;

  public FetchUrlManagerImpl_Factory(
      Provider<Context> cxtProvider,
      Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider) {
    this.cxtProvider = cxtProvider;
    this.defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider =
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider;
  }

  @Override
  public FetchUrlManagerImpl get() {
    // The single String provider is called four times, in the order prod, preprod, staging and
    // default. The manager's URL checks run on every get. If all four calls yield the same URL,
    // every fixed environment shares it, and getEnvironment matches prod first.
    return new FetchUrlManagerImpl(
        cxtProvider.get(),
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get());
  }

  /**
   * Static helper that wraps the two providers without calling them.
   */
  public static Factory<FetchUrlManagerImpl> create(
      Provider<Context> cxtProvider,
      Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider) {
    return new FetchUrlManagerImpl_Factory(
        cxtProvider, defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider);
  }
}
