/*
 * Exposes the receipt repository binding through Dagger's Factory interface. Seven providers are
 * stored at construction, and each get() asks every one for a value and passes them all to
 * RepoModule.providesReceiptRepo, so this one binding pulls in the user repository, both Retrofit
 * receipt services and the URL manager. Because the factory holds no instance, every get() builds
 * a new ReceiptRepository; sharing depends on how the component wraps it.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptCaptureService;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesReceiptRepoFactory implements Factory<ReceiptRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * With the module's singleton scope applied by the component, this yields the same user
   * repository that the rewards-group repository receives.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * If these two providers are backed directly by their factories, each get() here builds new
   * Retrofit services and re-reads the environment.
   */
  private final Provider<ReceiptCaptureService> receiptCaptureServiceProvider;

  private final Provider<ReceiptUploadService> receiptUploadServiceProvider;

  /**
   * Handed to the repository as well as to the two services, which also read it to choose their
   * base URLs.
   */
  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  public RepoModule_ProvidesReceiptRepoFactory(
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
    // The seven providers are called left to right, with the network provider first and the URL
    // manager last, and an exception from any of them stops the rest. A null repository becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        RepoModule.providesReceiptRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            userRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            receiptCaptureServiceProvider.get(),
            receiptUploadServiceProvider.get(),
            fetchUrlManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ReceiptCaptureService> receiptCaptureServiceProvider,
      Provider<ReceiptUploadService> receiptUploadServiceProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider) {
    // The arguments must stay in the same order as the constructor's parameters; they keep the
    // module method's order.
    return new RepoModule_ProvidesReceiptRepoFactory(
        networkProvider,
        tokenRepositoryProvider,
        userRepositoryProvider,
        requestBuilderFactoryProvider,
        receiptCaptureServiceProvider,
        receiptUploadServiceProvider,
        fetchUrlManagerProvider);
  }

  /** Proxies {@link RepoModule#providesReceiptRepo(Network, TokenRepository, UserRepository, GsonRequestBuilderFactory, ReceiptCaptureService, ReceiptUploadService, FetchUrlManager)}. */
  public static ReceiptRepository proxyProvidesReceiptRepo(
      Network network,
      TokenRepository tokenRepository,
      UserRepository userRepository,
      GsonRequestBuilderFactory requestBuilderFactory,
      ReceiptCaptureService receiptCaptureService,
      ReceiptUploadService receiptUploadService,
      FetchUrlManager fetchUrlManager) {
    // Builds the repository with no null check, passing the arguments in the module method's
    // order.
    return RepoModule.providesReceiptRepo(
        network,
        tokenRepository,
        userRepository,
        requestBuilderFactory,
        receiptCaptureService,
        receiptUploadService,
        fetchUrlManager);
  }
}
