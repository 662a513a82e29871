/*
 * Supplies an RxRequestBuilderFactory to Dagger by taking a GsonBuilder, a FetchUrlManager, a
 * HeaderFactory and two AlertDialogEvent values from providers and passing them to
 * TokenModule.providesRxRequestBuilderFactory. It takes the same five inputs, in the same order,
 * as the Gson request builder factory and differs only in the module method it calls. The create
 * method stores the providers, and each get resolves them and null-checks the result. The static
 * proxy skips both of those steps.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesRxRequestBuilderFactoryFactory implements Factory<RxRequestBuilderFactory> {
  private final TokenModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<HeaderFactory> headerFactoryProvider;

  /**
   * Both AlertDialogEvent providers share one type, so swapping unknown and connectivity would
   * compile without complaint. Keep each in the same position through the constructor, create and
   * the module call.
   */
  private final Provider<AlertDialogEvent> unknownProvider;

  private final Provider<AlertDialogEvent> connectivityProvider;

  public TokenModule_ProvidesRxRequestBuilderFactoryFactory(TokenModule module,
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
  public RxRequestBuilderFactory get() {
    // A null from the module throws NullPointerException with the message shown. Nothing is
    // cached, so every call reaches the module and all five providers again.
    return Preconditions.checkNotNull(
            module.providesRxRequestBuilderFactory(gsonBuilderProvider.get(), fetchUrlManagerProvider.get(), headerFactoryProvider.get(), unknownProvider.get(), connectivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxRequestBuilderFactory> create(TokenModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<HeaderFactory> headerFactoryProvider, Provider<AlertDialogEvent> unknownProvider,
      Provider<AlertDialogEvent> connectivityProvider) {
    return new TokenModule_ProvidesRxRequestBuilderFactoryFactory(module, gsonBuilderProvider, fetchUrlManagerProvider, headerFactoryProvider, unknownProvider, connectivityProvider);
  }

  /** Proxies {@link TokenModule#providesRxRequestBuilderFactory(GsonBuilder,FetchUrlManager,HeaderFactory,AlertDialogEvent,AlertDialogEvent)}. */
  public static RxRequestBuilderFactory proxyProvidesRxRequestBuilderFactory(TokenModule instance,
      GsonBuilder gsonBuilder, FetchUrlManager fetchUrlManager, HeaderFactory headerFactory,
      AlertDialogEvent unknown, AlertDialogEvent connectivity) {
    // This path returns the module's result as is, including null.
    return instance.providesRxRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, unknown, connectivity);
  }
}
