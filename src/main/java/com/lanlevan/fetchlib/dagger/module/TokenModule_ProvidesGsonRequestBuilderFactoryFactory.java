/*
 * Supplies a GsonRequestBuilderFactory to Dagger by taking five dependencies from their providers
 * and passing them to TokenModule.providesGsonRequestBuilderFactory. The create method wraps a
 * module and its providers in a factory. Each later get call asks every provider for a value, in
 * argument order, and rejects a null result. The static proxy makes the same module call with
 * arguments already in hand and does no null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesGsonRequestBuilderFactoryFactory implements Factory<GsonRequestBuilderFactory> {
  private final TokenModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<HeaderFactory> headerFactoryProvider;

  /**
   * unknownProvider and connectivityProvider have the same type, AlertDialogEvent, so swapping
   * them would still compile. Their positions in the constructor, in create and in the module call
   * must stay matched.
   */
  private final Provider<AlertDialogEvent> unknownProvider;

  private final Provider<AlertDialogEvent> connectivityProvider;

  public TokenModule_ProvidesGsonRequestBuilderFactoryFactory(TokenModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<HeaderFactory> headerFactoryProvider, Provider<AlertDialogEvent> unknownProvider,
      Provider<AlertDialogEvent> connectivityProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    this.headerFactoryProvider = headerFactoryProvider;
    this.unknownProvider = unknownProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public GsonRequestBuilderFactory get() {
    // Nothing is cached here, so each call reaches the module and all five providers again. A null
    // from the module makes checkNotNull throw NullPointerException with the given message instead
    // of handing null to Dagger.
    return Preconditions.checkNotNull(
            module.providesGsonRequestBuilderFactory(gsonBuilderProvider.get(), fetchUrlManagerProvider.get(), headerFactoryProvider.get(), unknownProvider.get(), connectivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonRequestBuilderFactory> create(TokenModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<HeaderFactory> headerFactoryProvider, Provider<AlertDialogEvent> unknownProvider,
      Provider<AlertDialogEvent> connectivityProvider) {
    return new TokenModule_ProvidesGsonRequestBuilderFactoryFactory(module, gsonBuilderProvider, fetchUrlManagerProvider, headerFactoryProvider, unknownProvider, connectivityProvider);
  }

  /** Proxies {@link TokenModule#providesGsonRequestBuilderFactory(GsonBuilder,FetchUrlManager,HeaderFactory,AlertDialogEvent,AlertDialogEvent)}. */
  public static GsonRequestBuilderFactory proxyProvidesGsonRequestBuilderFactory(
      TokenModule instance, GsonBuilder gsonBuilder, FetchUrlManager fetchUrlManager,
      HeaderFactory headerFactory, AlertDialogEvent unknown, AlertDialogEvent connectivity) {
    // Unlike get, this returns whatever the module gives, including null.
    return instance.providesGsonRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, unknown, connectivity);
  }
}
