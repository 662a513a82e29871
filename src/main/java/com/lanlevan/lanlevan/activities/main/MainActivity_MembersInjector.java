/*
 * Fills a MainActivity's injected fields from Dagger providers. The twelve providers arrive
 * through the constructor or the equivalent static create, in the same fixed order, and are kept
 * for later use. injectMembers first sets the inherited fragment injector through the base
 * activity's injector, then assigns the eleven fields declared on MainActivity, each from a get()
 * call on its own provider. The static injectX methods each set one field from a supplied
 * provider, so fields can also be filled individually.
 */
package com.lanlevan.lanlevan.activities.main;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Used only for the inherited field, and passed on to the base injector as a provider rather
   * than resolved here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the MainPresenter that ends up in the field named mainNavigator; the provider's name
   * follows that field, not its type.
   */
  private final Provider<MainPresenter> mainNavigatorProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or an injectX method runs,
   * so building this injector creates no dependencies.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPresenter> mainNavigatorProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.networkProvider = networkProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
    this.preferencesProvider = preferencesProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.rewardsGroupRepositoryProvider = rewardsGroupRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, passing the twelve providers through in the
   * same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPresenter> mainNavigatorProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider) {
    return new MainActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        userRepositoryProvider,
        fetchUrlManagerProvider,
        receiptRepositoryProvider,
        toolTipBuilderProvider,
        preferencesProvider,
        mainNavigatorProvider,
        pushNotificationUtilProvider,
        stringManagerProvider,
        shoppingListRepositoryProvider,
        rewardsGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fragment injector is set first, then the fields declared on MainActivity.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Each field gets the result of a fresh get() call; whether that is a shared or a new object
    // depends on how the provider was bound. MainActivity's fields cannot be private, since this
    // class assigns them directly from the same package.
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
    instance.receiptRepository = receiptRepositoryProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mainNavigator = mainNavigatorProvider.get();
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
    instance.rewardsGroupRepository = rewardsGroupRepositoryProvider.get();
  }

  /**
   * Sets only the network field, calling get() on the given provider once; unlike injectMembers
   * there is no explicit null check, so a null instance throws on the field write.
   */
  public static void injectNetwork(MainActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      MainActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectFetchUrlManager(
      MainActivity instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  public static void injectReceiptRepository(
      MainActivity instance, Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  public static void injectToolTipBuilder(
      MainActivity instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  public static void injectPreferences(
      MainActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Same single-field pattern for mainNavigator, which takes a MainPresenter provider.
   */
  public static void injectMainNavigator(
      MainActivity instance, Provider<MainPresenter> mainNavigatorProvider) {
    instance.mainNavigator = mainNavigatorProvider.get();
  }

  public static void injectPushNotificationUtil(
      MainActivity instance, Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }

  public static void injectStringManager(
      MainActivity instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectShoppingListRepository(
      MainActivity instance, Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    instance.shoppingListRepository = shoppingListRepositoryProvider.get();
  }

  /**
   * Last of the single-field setters, each of which mirrors one assignment in injectMembers.
   * Adding an injected field to MainActivity therefore means adding a provider field, a
   * constructor and create parameter, an assignment in injectMembers and a setter here.
   */
  public static void injectRewardsGroupRepository(
      MainActivity instance, Provider<RewardsGroupRepository> rewardsGroupRepositoryProvider) {
    instance.rewardsGroupRepository = rewardsGroupRepositoryProvider.get();
  }
}
