/*
 * Adapts TokenModule.providesFetchUrlManager to Dagger's Factory interface using the Context
 * provider. The URLs themselves come from the module's own fields, so only the Context is
 * injected. A null manager from get ends in a NullPointerException.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesFetchUrlManagerFactory implements Factory<FetchUrlManager> {
  private final TokenModule module;
  private final Provider<Context> contextProvider;

  public TokenModule_ProvidesFetchUrlManagerFactory(
      TokenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchUrlManager get() {  
    // Context is resolved on each call, not stored.
    return Preconditions.checkNotNull(
        module.providesFetchUrlManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchUrlManager> create(
      TokenModule module, Provider<Context> contextProvider) {
    return new TokenModule_ProvidesFetchUrlManagerFactory(module, contextProvider);
  }

  /** Proxies {@link TokenModule#providesFetchUrlManager(Context)}. */
  public static FetchUrlManager proxyProvidesFetchUrlManager(
      TokenModule instance, Context context) {
    // Returns the module's result unchecked, unlike get.
    return instance.providesFetchUrlManager(context);
  }
}
