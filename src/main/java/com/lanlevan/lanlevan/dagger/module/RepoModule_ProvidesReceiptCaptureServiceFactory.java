/*
 * Exposes the receipt-capture service through Dagger's Factory interface: get() takes a Gson, a
 * FetchUrlManager and an OkHttpClient from the stored providers and passes them to the module
 * method, which picks the host for the current environment and builds the Retrofit service.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptCaptureService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RepoModule_ProvidesReceiptCaptureServiceFactory implements Factory<ReceiptCaptureService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FetchUrlManager> urlManagerProvider;

  /**
   * Must supply the client bound under the name "default", as the module method's parameter
   * requires.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_ProvidesReceiptCaptureServiceFactory(
      Provider<Gson> gsonProvider,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReceiptCaptureService get() {
    // Each call re-reads the environment and builds a new Retrofit instance; for example, a
    // STAGING environment yields a service aimed at the staging-prefixed host. A null result
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RepoModule.providesReceiptCaptureService(
            gsonProvider.get(), urlManagerProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptCaptureService> create(
      Provider<Gson> gsonProvider,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Each call returns a new factory; no instance is shared between calls.
    return new RepoModule_ProvidesReceiptCaptureServiceFactory(
        gsonProvider, urlManagerProvider, okHttpClientProvider);
  }

  /** Proxies {@link RepoModule#providesReceiptCaptureService(Gson, FetchUrlManager, OkHttpClient)}. */
  public static ReceiptCaptureService proxyProvidesReceiptCaptureService(
      Gson gson, FetchUrlManager urlManager, OkHttpClient okHttpClient) {
    // Builds the service directly and skips the null check.
    return RepoModule.providesReceiptCaptureService(gson, urlManager, okHttpClient);
  }
}
