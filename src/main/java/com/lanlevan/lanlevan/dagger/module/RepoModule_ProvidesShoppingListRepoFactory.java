/*
 * Supplies ShoppingListRepository instances to Dagger by calling providesShoppingListRepo on a
 * held RepoModule instance. Its five arguments are a DatabaseHelper, a Network, a TokenRepository,
 * an RxRequestBuilderFactory and Android SharedPreferences, each taken from its provider. The
 * module object is needed because the provides method is an instance method. The get method
 * resolves the providers and null-checks the result, while the proxy method accepts ready values
 * and returns the module result as is.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesShoppingListRepoFactory implements Factory<ShoppingListRepository> {
  private final RepoModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * Source of the SharedPreferences handed to the repository; which preferences it yields is
   * decided by its binding, not here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public RepoModule_ProvidesShoppingListRepoFactory(
      RepoModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.networkProvider = networkProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Resolves the five providers in argument order on every call and runs the module method
    // again, caching nothing. A null result makes checkNotNull throw a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.providesShoppingListRepo(
            databaseHelperProvider.get(),
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the module and the five providers in the same order.
   */
  public static Factory<ShoppingListRepository> create(
      RepoModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<RxRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RepoModule_ProvidesShoppingListRepoFactory(
        module,
        databaseHelperProvider,
        networkProvider,
        tokenRepositoryProvider,
        requestBuilderFactoryProvider,
        preferencesProvider);
  }

  /**
   * Proxies {@link RepoModule#providesShoppingListRepo}.
   */
  public static ShoppingListRepository proxyProvidesShoppingListRepo(
      RepoModule instance,
      DatabaseHelper databaseHelper,
      Network network,
      TokenRepository tokenRepository,
      RxRequestBuilderFactory requestBuilderFactory,
      SharedPreferences preferences) {
    // Returns the module result without the null check done in get.
    return instance.providesShoppingListRepo(
        databaseHelper,
        network,
        tokenRepository,
        requestBuilderFactory,
        preferences);
  }
}
