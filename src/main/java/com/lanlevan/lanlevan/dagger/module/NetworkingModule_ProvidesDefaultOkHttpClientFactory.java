/*
 * Provides the default OkHttpClient by calling an instance method on the stored NetworkingModule,
 * unlike the connection-helper factory, which uses a static method and needs only a Context.
 */
package com.lanlevan.lanlevan.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidesDefaultOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  public NetworkingModule_ProvidesDefaultOkHttpClientFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached, so each get returns whatever the module method returns on that call; null
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesDefaultOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkingModule module) {
    return new NetworkingModule_ProvidesDefaultOkHttpClientFactory(module);
  }

  /** Proxies {@link NetworkingModule#providesDefaultOkHttpClient()}. */
  public static OkHttpClient proxyProvidesDefaultOkHttpClient(NetworkingModule instance) {
    return instance.providesDefaultOkHttpClient();
  }
}
