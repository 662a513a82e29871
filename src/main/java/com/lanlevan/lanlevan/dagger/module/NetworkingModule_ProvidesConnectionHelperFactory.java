/*
 * Hands out a connection helper by passing a Context from its provider to a static method on
 * NetworkingModule, so no module instance is stored.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.Context;

import com.lanlevan.lanlevan.utils.ConnectionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesConnectionHelperFactory
    implements Factory<ConnectionHelper> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvidesConnectionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionHelper get() {
    // The context is resolved on every get and the static method is called anew each time; a null
    // helper throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkingModule.providesConnectionHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionHelper> create(Provider<Context> contextProvider) {
    return new NetworkingModule_ProvidesConnectionHelperFactory(contextProvider);
  }

  /** Proxies {@link NetworkingModule#providesConnectionHelper(Context)}. */
  public static ConnectionHelper proxyProvidesConnectionHelper(Context context) {
    // Takes the context directly and returns the result unchecked.
    return NetworkingModule.providesConnectionHelper(context);
  }
}
