/*
 * Produces a Network for the Dagger graph by fetching a RequestQueue and an ImageLoader from their
 * providers and handing both to NetworkModule.provideNetwork. Dependencies are resolved on each
 * get, not when the factory is built. The get path rejects a null Network; the static proxy does
 * not.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;
  /**
   * Held as providers rather than values, so the queue and loader are only requested when a
   * Network is actually built.
   */
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public NetworkModule_ProvideNetworkFactory(
      NetworkModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Network get() {  
    // Arguments are evaluated left to right, so the queue is obtained before the image loader.
    // Whether both share one queue depends on how the component scopes the RequestQueue binding.
    return Preconditions.checkNotNull(
        module.provideNetwork(requestQueueProvider.get(), imageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Network> create(
      NetworkModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NetworkModule_ProvideNetworkFactory(
        module, requestQueueProvider, imageLoaderProvider);
  }

  /** Proxies {@link NetworkModule#provideNetwork(RequestQueue, ImageLoader)}. */
  public static Network proxyProvideNetwork(NetworkModule instance, RequestQueue requestQueue, ImageLoader imageLoader) {
    return instance.provideNetwork(requestQueue, imageLoader);
  }
}
