/*
 * Adapts TokenModule.provideRequestStorageHandler to Dagger's Factory interface, pulling the
 * FetchLibDBHelper from its provider on each get. get rejects a null handler with a
 * NullPointerException; the static proxy returns the module's value unchecked. Keeping the handler
 * a singleton is left to the component.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvideRequestStorageHandlerFactory implements Factory<RequestStorageHandler> {
  private final TokenModule module;
  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;

  public TokenModule_ProvideRequestStorageHandlerFactory(
      TokenModule module, Provider<FetchLibDBHelper> fetchLibDBHelperProvider) {
    this.module = module;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
  }

  @Override
  public RequestStorageHandler get() {  
    // The helper is fetched lazily, so the database helper is not built until a storage handler is
    // first requested.
    return Preconditions.checkNotNull(
        module.provideRequestStorageHandler(fetchLibDBHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestStorageHandler> create(
      TokenModule module, Provider<FetchLibDBHelper> fetchLibDBHelperProvider) {
    return new TokenModule_ProvideRequestStorageHandlerFactory(module, fetchLibDBHelperProvider);
  }

  /** Proxies {@link TokenModule#provideRequestStorageHandler(FetchLibDBHelper)}. */
  public static RequestStorageHandler proxyProvideRequestStorageHandler(
      TokenModule instance, FetchLibDBHelper wrapper) {
    // No null check on this path.
    return instance.provideRequestStorageHandler(wrapper);
  }
}
