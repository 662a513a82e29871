/*
 * Exposes the receipt upload service through Dagger's Factory interface: get() gathers a Gson, a
 * FetchUrlManager and an OkHttpClient from its providers and hands them to the module method,
 * which builds the Retrofit service.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RepoModule_ProvidesImageUploadServiceFactory implements Factory<ReceiptUploadService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FetchUrlManager> urlManagerProvider;

  /**
   * Must supply the client bound under the name "default", since the module method's parameter
   * carries that qualifier.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_ProvidesImageUploadServiceFactory(
      Provider<Gson> gsonProvider,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReceiptUploadService get() {
    // Each call builds a new Retrofit instance and reads the current environment again, so the
    // base URL reflects the environment at the time of the call. A null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        RepoModule.providesImageUploadService(
            gsonProvider.get(), urlManagerProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptUploadService> create(
      Provider<Gson> gsonProvider,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Each call returns a new factory holding the three given providers.
    return new RepoModule_ProvidesImageUploadServiceFactory(
        gsonProvider, urlManagerProvider, okHttpClientProvider);
  }

  /** Proxies {@link RepoModule#providesImageUploadService(Gson, FetchUrlManager, OkHttpClient)}. */
  public static ReceiptUploadService proxyProvidesImageUploadService(
      Gson gson, FetchUrlManager urlManager, OkHttpClient okHttpClient) {
    // Builds the service without the null check that get() performs.
    return RepoModule.providesImageUploadService(gson, urlManager, okHttpClient);
  }
}
