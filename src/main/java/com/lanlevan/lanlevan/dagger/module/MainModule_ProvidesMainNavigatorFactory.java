/*
 * Creates the presenter on demand by resolving four dependencies from providers and passing them
 * to the module's instance method, which adds the stored activity. Because that method reads
 * module state, the factory must keep the module, unlike factories that call static provider
 * methods.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesMainNavigatorFactory implements Factory<MainPresenter> {
  /**
   * Holds the activity used by the provider method; the four provider fields below are read only
   * inside get.
   */
  private final MainModule module;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainModule_ProvidesMainNavigatorFactory(
      MainModule module,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get resolves the receipt repository, push notification utility, shopping-list
    // repository and preferences in that order and builds a new presenter. A null result throws
    // NullPointerException with this message; this class caches nothing.
    return Preconditions.checkNotNull(
        module.providesMainNavigator(
            receiptRepositoryProvider.get(),
            pushNotificationUtilProvider.get(),
            shoppingListRepositoryProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; the module and providers are not touched until get.
   */
  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainModule_ProvidesMainNavigatorFactory(
        module,
        receiptRepositoryProvider,
        pushNotificationUtilProvider,
        shoppingListRepositoryProvider,
        sharedPreferencesProvider);
  }
}
