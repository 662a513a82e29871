/*
 * Supplies a Volley RequestQueue by passing the Context from its provider to
 * NetworkModule.providesRequestQueue. get throws NullPointerException if the module returns null;
 * the proxy leaves that check out.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesRequestQueueFactory implements Factory<RequestQueue> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesRequestQueueFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {  
    // A Context is fetched on every call. Any caching of the queue must come from scoping applied
    // around this factory by the component.
    return Preconditions.checkNotNull(
        module.providesRequestQueue(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestQueue> create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesRequestQueueFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#providesRequestQueue(Context)}. */
  public static RequestQueue proxyProvidesRequestQueue(NetworkModule instance, Context context) {
    return instance.providesRequestQueue(context);
  }
}
