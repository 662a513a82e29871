/*
 * Wraps the static RetrofitModule.providesOkHttpClient for Dagger, so only a HeaderFactory
 * provider is held. Each get builds a new client from the current HeaderFactory; single-instance
 * behaviour comes from the component's scoping.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderFactory> headerFactoryProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(Provider<HeaderFactory> headerFactoryProvider) {
    this.headerFactoryProvider = headerFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The HeaderFactory is fetched lazily here, so it is not created until a client is needed.
    return Preconditions.checkNotNull(
        RetrofitModule.providesOkHttpClient(headerFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<HeaderFactory> headerFactoryProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(headerFactoryProvider);
  }


}
