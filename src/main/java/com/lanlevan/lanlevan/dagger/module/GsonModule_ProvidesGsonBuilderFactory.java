/*
 * Builds the customised GsonBuilder by pulling the named basic builder from its provider and
 * passing it to the static module method, so no module instance is held.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public GsonModule_ProvidesGsonBuilderFactory(Provider<GsonBuilder> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public GsonBuilder get() {
    // Nothing is cached here: every get fetches a builder and registers the adapters on it again,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        GsonModule.providesGsonBuilder(gsonBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonBuilder> create(Provider<GsonBuilder> gsonBuilderProvider) {
    return new GsonModule_ProvidesGsonBuilderFactory(gsonBuilderProvider);
  }

  /** Proxies {@link GsonModule#providesGsonBuilder(GsonBuilder)}. */
  public static GsonBuilder proxyProvidesGsonBuilder(GsonBuilder gsonBuilder) {
    return GsonModule.providesGsonBuilder(gsonBuilder);
  }
}
