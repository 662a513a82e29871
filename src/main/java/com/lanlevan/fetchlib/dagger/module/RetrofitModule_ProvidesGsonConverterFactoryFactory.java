/*
 * Wraps the static RetrofitModule.providesGsonConverterFactory for Dagger, so it needs no module
 * instance, only the GsonBuilder provider. The singleton scope is applied by the component around
 * this factory, not inside it.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<GsonBuilder> gsonProvider;

  public RetrofitModule_ProvidesGsonConverterFactoryFactory(Provider<GsonBuilder> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {  
    // A null converter factory from the module becomes a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(
        RetrofitModule.providesGsonConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(Provider<GsonBuilder> gsonProvider) {
    return new RetrofitModule_ProvidesGsonConverterFactoryFactory(gsonProvider);
  }
}
