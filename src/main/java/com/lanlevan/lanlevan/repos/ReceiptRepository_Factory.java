/*
 * Creates ReceiptRepository objects for dependency injection. It keeps seven providers: the
 * Network, the TokenRepository, the UserRepository, the request builder factory, two services from
 * the retrofit package for receipt capture and upload, and a FetchUrlManager. Each get() call
 * reads every provider once and passes the results to the ReceiptRepository constructor.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptCaptureService;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRepository_Factory implements Factory<ReceiptRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * UserRepository lives in this same package, so it needs no import.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * ReceiptCaptureService and ReceiptUploadService are distinct types, so the compiler rejects a
   * swap of these two providers in either the constructor or create.
   */
  private final Provider<ReceiptCaptureService> receiptCaptureServiceProvider;

  private final Provider<ReceiptUploadService> receiptUploadServiceProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  public ReceiptRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ReceiptCaptureService> receiptCaptureServiceProvider,
      Provider<ReceiptUploadService> receiptUploadServiceProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider) {
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.receiptCaptureServiceProvider = receiptCaptureServiceProvider;
    this.receiptUploadServiceProvider = receiptUploadServiceProvider;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
  }

  @Override
  public ReceiptRepository get() {
    // The seven values are passed positionally in the order the fields are declared. Each call
    // reads every provider afresh and returns a new ReceiptRepository, so this factory caches
    // nothing itself.
    return new ReceiptRepository(networkProvider.get(), tokenRepositoryProvider.get(), userRepositoryProvider.get(), requestBuilderFactoryProvider.get(), receiptCaptureServiceProvider.get(), receiptUploadServiceProvider.get(), fetchUrlManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same seven providers in the same order and
   * returns the result typed as the Factory interface.
   */
  public static Factory<ReceiptRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ReceiptCaptureService> receiptCaptureServiceProvider,
      Provider<ReceiptUploadService> receiptUploadServiceProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider) {
    return new ReceiptRepository_Factory(networkProvider, tokenRepositoryProvider, userRepositoryProvider, requestBuilderFactoryProvider, receiptCaptureServiceProvider, receiptUploadServiceProvider, fetchUrlManagerProvider);
  }
}
