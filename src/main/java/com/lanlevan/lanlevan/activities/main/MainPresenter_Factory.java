/*
 * Builds MainPresenter objects for Dagger from five providers: an activity, the receipt and
 * shopping-list repositories, a push notification helper and shared preferences. The providers are
 * stored at construction, either by the constructor or by the equivalent static create. They are
 * resolved only when get() runs.
 */
package com.lanlevan.lanlevan.activities.main;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<FetchActivity> activityProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores providers only; no presenter or dependency is created until get() is called.
   */
  public MainPresenter_Factory(
      Provider<FetchActivity> activityProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call builds a new MainPresenter, taking a fresh value from every provider in the
    // constructor's parameter order; whether those values are shared depends on how the providers
    // were bound.
    return new MainPresenter(
        activityProvider.get(),
        receiptRepositoryProvider.get(),
        pushNotificationUtilProvider.get(),
        shoppingListRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<FetchActivity> activityProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static shortcut for the constructor with the same five providers in the same order.
    return new MainPresenter_Factory(
        activityProvider,
        receiptRepositoryProvider,
        pushNotificationUtilProvider,
        shoppingListRepositoryProvider,
        sharedPreferencesProvider);
  }
}
