/*
 * Fills the eight injectable fields of an AbstractDebugActivity from Dagger providers. The
 * constructor or create stores one provider per field, and injectMembers calls get on each
 * provider and writes the result straight into the activity's fields, which it can do because
 * those fields are reachable from this package. The static injectX helpers each fill one field
 * from a provider passed in, without needing an injector instance. Providers are held rather than
 * values, so every injectMembers call asks each provider again, and whether it gets the same
 * object back depends on how that provider is bound.
 */
package com.lanlevan.fetchlib.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractDebugActivity_MembersInjector implements MembersInjector<AbstractDebugActivity> {
  /**
   * Supplies the value for the activity's dispatchingSupportFragmentInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<FraudControlRepo> fraudControlRepoProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<FetchLibDBHelper> fetchDbHelperProvider;

  private final Provider<RequestStorageHandler> requestStorageHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, and each argument
   * must be the provider for the field it is assigned to below.
   */
  public AbstractDebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    this.fraudControlRepoProvider = fraudControlRepoProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.fetchDbHelperProvider = fetchDbHelperProvider;
    this.requestStorageHandlerProvider = requestStorageHandlerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<AbstractDebugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    return new AbstractDebugActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        preferencesProvider,
        fetchUrlManagerProvider,
        fraudControlRepoProvider,
        tokenRepositoryProvider,
        fetchDbHelperProvider,
        requestStorageHandlerProvider);
  }

  @Override
  public void injectMembers(AbstractDebugActivity instance) {
    // A null target fails with NullPointerException before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are fetched and assigned one after another, so if a provider throws, the fields
    // before it are already set and the ones after it keep their old values.
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
    instance.network = networkProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
    instance.fraudControlRepo = fraudControlRepoProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.fetchDbHelper = fetchDbHelperProvider.get();
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
  }

  /**
   * Sets only the network field. Unlike injectMembers there is no null check, so a null instance
   * throws NullPointerException when the field is written.
   */
  public static void injectNetwork(
      AbstractDebugActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectPreferences(
      AbstractDebugActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectFetchUrlManager(
      AbstractDebugActivity instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  /**
   * The remaining helpers follow the same one-field pattern for fraudControlRepo, tokenRepository,
   * fetchDbHelper and requestStorageHandler.
   */
  public static void injectFraudControlRepo(
      AbstractDebugActivity instance, Provider<FraudControlRepo> fraudControlRepoProvider) {
    instance.fraudControlRepo = fraudControlRepoProvider.get();
  }

  public static void injectTokenRepository(
      AbstractDebugActivity instance, Provider<TokenRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  public static void injectFetchDbHelper(
      AbstractDebugActivity instance, Provider<FetchLibDBHelper> fetchDbHelperProvider) {
    instance.fetchDbHelper = fetchDbHelperProvider.get();
  }

  public static void injectRequestStorageHandler(
      AbstractDebugActivity instance, Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
  }
}
