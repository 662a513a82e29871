/*
 * Adapts TokenModule.providesDBHelperWrapper to Dagger's Factory interface, combining a Context
 * and a GsonBuilder from two providers. get enforces a non-null result; the proxy leaves the
 * result unchecked. Each call builds a new helper unless the component caches this factory's
 * output.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesDBHelperWrapperFactory implements Factory<FetchLibDBHelper> {
  private final TokenModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public TokenModule_ProvidesDBHelperWrapperFactory(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public FetchLibDBHelper get() {  
    // Context is fetched before the GsonBuilder. Each get receives whatever instance the
    // GsonBuilder binding yields at that moment, so a fresh builder arrives if that binding is
    // unscoped.
    return Preconditions.checkNotNull(
        module.providesDBHelperWrapper(contextProvider.get(), gsonBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchLibDBHelper> create(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new TokenModule_ProvidesDBHelperWrapperFactory(
        module, contextProvider, gsonBuilderProvider);
  }

  /** Proxies {@link TokenModule#providesDBHelperWrapper(Context, GsonBuilder)}. */
  public static FetchLibDBHelper proxyProvidesDBHelperWrapper(
      TokenModule instance, Context context, GsonBuilder gsonBuilder) {
    // Static counterpart of get that skips the null check.
    return instance.providesDBHelperWrapper(context, gsonBuilder);
  }
}
