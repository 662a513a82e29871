/*
 * Supplies RewardsGroupRepository instances to Dagger by calling providesRewardsGroupRepo on a
 * held RepoModule instance. Six dependencies are drawn from providers: a DatabaseHelper, a
 * Network, a TokenRepository, an RxRequestBuilderFactory, a UserRepository and a
 * GsonRequestBuilderFactory. Unlike the factories for static provides methods, this one must be
 * given the module object, since providesRewardsGroupRepo is an instance method. Both request
 * builder factory types are passed, so each needs its own binding in the graph.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesRewardsGroupRepoFactory implements Factory<RewardsGroupRepository> {
  /**
   * Module object whose providesRewardsGroupRepo builds each result; any state it holds is shared
   * by every get call on this factory.
   */
  private final RepoModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Supplies the Rx request builder factory. The Gson one comes separately from
   * gsonRequestBuilderFactoryProvider, and the two are passed in different argument positions.
   */
  private final Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider;

  public RepoModule_ProvidesRewardsGroupRepoFactory(
      RepoModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonRequestBuilderFactoryProvider = gsonRequestBuilderFactoryProvider;
  }

  @Override
  public RewardsGroupRepository get() {
    // Each call resolves all six providers in argument order, the UserRepository provider among
    // them, then runs the module method with no caching. If a provider throws, the later ones are
    // not asked, and a null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRewardsGroupRepo(
            databaseHelperProvider.get(),
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            userRepositoryProvider.get(),
            gsonRequestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsGroupRepository> create(
      RepoModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider) {
    return new RepoModule_ProvidesRewardsGroupRepoFactory(
        module,
        databaseHelperProvider,
        networkProvider,
        tokenRepositoryProvider,
        requestBuilderFactoryProvider,
        userRepositoryProvider,
        gsonRequestBuilderFactoryProvider);
  }

  /**
   * Proxies {@link RepoModule#providesRewardsGroupRepo}.
   */
  public static RewardsGroupRepository proxyProvidesRewardsGroupRepo(
      RepoModule instance,
      DatabaseHelper databaseHelper,
      Network network,
      TokenRepository tokenRepository,
      RxRequestBuilderFactory requestBuilderFactory,
      UserRepository userRepository,
      GsonRequestBuilderFactory gsonRequestBuilderFactory) {
    // Calls the module directly without the null check that get applies, so a null from
    // providesRewardsGroupRepo passes through to the caller.
    return instance.providesRewardsGroupRepo(
        databaseHelper,
        network,
        tokenRepository,
        requestBuilderFactory,
        userRepository,
        gsonRequestBuilderFactory);
  }
}
