/*
 * Builds RewardsGroupRepository instances for Dagger from six providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() runs.
 * create() is a static shortcut to the same constructor.
 */
package com.lanlevan.lanlevan.repos;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.dao.RewardsGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsGroupRepository_Factory implements Factory<RewardsGroupRepository> {
  /**
   * The providers are held in the same order as the RewardsGroupRepository constructor parameters,
   * and get() reads them in that order. Adding a dependency means adding a field, a parameter to
   * both the constructor and create(), and a get() argument, each in the matching position.
   */
  private final Provider<RewardsGroupDao> rewardsGroupDaoProvider;

  private final Provider<Network> networkProvider;

  private final Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public RewardsGroupRepository_Factory(
      Provider<RewardsGroupDao> rewardsGroupDaoProvider,
      Provider<Network> networkProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    this.rewardsGroupDaoProvider = rewardsGroupDaoProvider;
    this.networkProvider = networkProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Each call constructs a new RewardsGroupRepository and calls get() on all six providers.
   * Whether the dependencies are shared between instances is up to those providers.
   */
  @Override
  public RewardsGroupRepository get() {
    return new RewardsGroupRepository(
        rewardsGroupDaoProvider.get(),
        networkProvider.get(),
        requestBuilderFactoryProvider.get(),
        tokenRepositoryProvider.get(),
        userRepositoryProvider.get(),
        requestFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<RewardsGroupRepository> create(
      Provider<RewardsGroupDao> rewardsGroupDaoProvider,
      Provider<Network> networkProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new RewardsGroupRepository_Factory(rewardsGroupDaoProvider, networkProvider, requestBuilderFactoryProvider, tokenRepositoryProvider, userRepositoryProvider, requestFactoryProvider);
  }
}
