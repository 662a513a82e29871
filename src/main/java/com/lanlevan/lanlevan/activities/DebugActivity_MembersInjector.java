/*
 * Fills the injectable fields of a DebugActivity from Dagger providers, one provider per
 * dependency. The providers are handed in once, through the constructor or the static create
 * factory, and kept in final fields. Each injectMembers call then pulls a value from every
 * provider. Inherited fields are set first by delegating to the injectors of
 * FetchInjectionActivity and AbstractDebugActivity, and the fields DebugActivity declares itself
 * are assigned afterwards. The static inject methods at the end each set a single field, so
 * another injector can reuse them without building this class.
 */
package com.lanlevan.lanlevan.activities;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.activity.AbstractDebugActivity_MembersInjector;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  /**
   * Supplies the fragment injector that the FetchInjectionActivity injector stores on the
   * activity.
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

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  /**
   * Only stores the providers; no provider's get is called here, so nothing is created until
   * injectMembers runs.
   */
  public DebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.dispatchingSupportFragmentInjectorProvider =
        dispatchingSupportFragmentInjectorProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    this.fraudControlRepoProvider = fraudControlRepoProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.fetchDbHelperProvider = fetchDbHelperProvider;
    this.requestStorageHandlerProvider = requestStorageHandlerProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  /**
   * Factory that components can call instead of the constructor; the eleven providers pass through
   * unchanged and in the same order.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new DebugActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        preferencesProvider,
        fetchUrlManagerProvider,
        fraudControlRepoProvider,
        tokenRepositoryProvider,
        fetchDbHelperProvider,
        requestStorageHandlerProvider,
        logOutHandlerProvider,
        userRepositoryProvider,
        receiptRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Fails fast on a null target, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first: the FetchInjectionActivity injector sets the fragment
    // injector, then the AbstractDebugActivity injector sets its seven fields, one provider each.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    AbstractDebugActivity_MembersInjector.injectNetwork(instance, networkProvider);
    AbstractDebugActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    AbstractDebugActivity_MembersInjector.injectFetchUrlManager(
        instance, fetchUrlManagerProvider);
    AbstractDebugActivity_MembersInjector.injectFraudControlRepo(
        instance, fraudControlRepoProvider);
    AbstractDebugActivity_MembersInjector.injectTokenRepository(
        instance, tokenRepositoryProvider);
    AbstractDebugActivity_MembersInjector.injectFetchDbHelper(
        instance, fetchDbHelperProvider);
    AbstractDebugActivity_MembersInjector.injectRequestStorageHandler(
        instance, requestStorageHandlerProvider);
    // These are the fields declared for DebugActivity itself; each get call may return a shared or
    // a fresh instance depending on how the binding is scoped.
    instance.logOutHandler = logOutHandlerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.receiptRepository = receiptRepositoryProvider.get();
    // The same preferencesProvider feeds both the AbstractDebugActivity injection above and this
    // assignment, so its get is called twice per injection.
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only logOutHandler; like the other static methods below, it takes the provider rather
   * than a value and calls get itself.
   */
  public static void injectLogOutHandler(
      DebugActivity instance, Provider<LogOutHandler> logOutHandlerProvider) {
    instance.logOutHandler = logOutHandlerProvider.get();
  }

  public static void injectUserRepository(
      DebugActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectReceiptRepository(
      DebugActivity instance, Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  /**
   * Writes the preferences field through DebugActivity alone, apart from
   * AbstractDebugActivity_MembersInjector.injectPreferences, which injectMembers also calls.
   */
  public static void injectPreferences(
      DebugActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
