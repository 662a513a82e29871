/*
 * Supplies UserRepository instances to Dagger by gathering eight dependencies from providers and
 * passing them to the static RepoModule.providesUserRepo. They are an account type String, the
 * Android AccountManager, a Network, a TokenRepository, an EventBus, a GsonRequestBuilderFactory,
 * a ShoppingListDao and SharedPreferences. No module instance is held because that method is
 * static. The get method null-checks the result, while the proxy method takes ready values and
 * skips the check.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesUserRepoFactory implements Factory<UserRepository> {
  /**
   * Supplies the account type String passed as the first argument to providesUserRepo, the same
   * slot as passAccountType in the proxy method.
   */
  private final Provider<String> accountTypeProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * The ShoppingListDao and SharedPreferences providers are resolved last in get, after the
   * account, network and event dependencies.
   */
  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepoModule_ProvidesUserRepoFactory(
      Provider<String> accountTypeProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.accountTypeProvider = accountTypeProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Each call resolves all eight providers in argument order and calls the module method again
    // with no caching. If any provider throws, the later ones are not asked, and a null result
    // makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RepoModule.providesUserRepo(
            accountTypeProvider.get(),
            accountManagerProvider.get(),
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            eventBusProvider.get(),
            requestBuilderFactoryProvider.get(),
            shoppingListDaoProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the eight providers in the same order.
   */
  public static Factory<UserRepository> create(
      Provider<String> accountTypeProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepoModule_ProvidesUserRepoFactory(
        accountTypeProvider,
        accountManagerProvider,
        networkProvider,
        tokenRepositoryProvider,
        eventBusProvider,
        requestBuilderFactoryProvider,
        shoppingListDaoProvider,
        sharedPreferencesProvider);
  }

  /**
   * Proxies {@link RepoModule#providesUserRepo}.
   */
  public static UserRepository proxyProvidesUserRepo(
      String passAccountType,
      AccountManager accountManager,
      Network network,
      TokenRepository tokenRepository,
      EventBus eventBus,
      GsonRequestBuilderFactory requestBuilderFactory,
      ShoppingListDao shoppingListDao,
      SharedPreferences sharedPreferences) {
    // Passes the values straight through and returns the module result without the null check
    // applied in get.
    return RepoModule.providesUserRepo(
        passAccountType,
        accountManager,
        network,
        tokenRepository,
        eventBus,
        requestBuilderFactory,
        shoppingListDao,
        sharedPreferences);
  }
}
