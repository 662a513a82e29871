/*
 * Supplies a Volley ImageLoader by passing the RequestQueue from its provider to
 * NetworkModule.providesImageLoader. get rejects a null loader with a NullPointerException, while
 * the static proxy returns the module's value as is.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final NetworkModule module;
  private final Provider<RequestQueue> requestQueueProvider;

  public NetworkModule_ProvidesImageLoaderFactory(
      NetworkModule module, Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ImageLoader get() {  
    // The queue provider is consulted only here, so no queue is requested until an ImageLoader is
    // first needed.
    return Preconditions.checkNotNull(
        module.providesImageLoader(requestQueueProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(
      NetworkModule module, Provider<RequestQueue> requestQueueProvider) {
    return new NetworkModule_ProvidesImageLoaderFactory(module, requestQueueProvider);
  }

  /** Proxies {@link NetworkModule#providesImageLoader(RequestQueue)}. */
  public static ImageLoader proxyProvidesImageLoader(NetworkModule instance, RequestQueue requestQueue) {
    return instance.providesImageLoader(requestQueue);
  }
}
