/*
 * Adapts RetrofitModule.providesUnauthenticatedRetrofit to Dagger's Factory interface. It pulls
 * the url manager, HTTP client and Gson converter from their providers on each get and passes them
 * to the module. The module method is an instance method, unlike the client and converter
 * bindings, so a module instance must be kept alongside the providers.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesUnauthenticatedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Required because providesUnauthenticatedRetrofit is not static.
   */
  private final RetrofitModule module;
  private final Provider<FetchUrlManager> urlManagerProvider;
  private final Provider<OkHttpClient> okhttpProvider;
  private final Provider<GsonConverterFactory> gsonProvider;

  public RetrofitModule_ProvidesUnauthenticatedRetrofitFactory(
      RetrofitModule module,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okhttpProvider,
      Provider<GsonConverterFactory> gsonProvider) {
    this.module = module;
    this.urlManagerProvider = urlManagerProvider;
    this.okhttpProvider = okhttpProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in argument order: url manager, then client, then converter. A null
    // Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUnauthenticatedRetrofit(
            urlManagerProvider.get(), okhttpProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okhttpProvider,
      Provider<GsonConverterFactory> gsonProvider) {
    return new RetrofitModule_ProvidesUnauthenticatedRetrofitFactory(
        module, urlManagerProvider, okhttpProvider, gsonProvider);
  }

}
