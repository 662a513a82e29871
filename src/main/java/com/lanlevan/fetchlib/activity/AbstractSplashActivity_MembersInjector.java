/*
 * Fills the injectable fields of an AbstractSplashActivity from six Dagger providers. The
 * constructor or create stores the providers, and injectMembers calls get on each and assigns the
 * results in turn. These fields are the fragment injector declared in FetchInjectionActivity plus
 * the five declared in AbstractSplashActivity. The five static helpers each set one of the splash
 * activity's own fields from a provider that is passed in.
 */
package com.lanlevan.fetchlib.activity;

import android.os.Handler;
import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractSplashActivity_MembersInjector implements MembersInjector<AbstractSplashActivity> {
  /**
   * Supplies the value for FetchInjectionActivity's dispatchingSupportFragmentInjector field,
   * which AbstractSplashActivity inherits.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<AppStatusHandler> appStatusHandlerProvider;

  private final Provider<SimpleStatusRepository> statusRepositoryProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  /**
   * Only stores the providers, and none is called until injection.
   */
  public AbstractSplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.networkProvider = networkProvider;
    this.handlerProvider = handlerProvider;
    this.appStatusHandlerProvider = appStatusHandlerProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
  }

  public static MembersInjector<AbstractSplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    return new AbstractSplashActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        handlerProvider,
        appStatusHandlerProvider,
        statusRepositoryProvider,
        pushNotificationUtilProvider);
  }

  @Override
  public void injectMembers(AbstractSplashActivity instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // pushNotificationUtil and statusRepository must be set before AbstractSplashActivity.onCreate
    // uses them, and handler must be set before onStart posts the launch task.
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
    instance.network = networkProvider.get();
    instance.handler = handlerProvider.get();
    instance.appStatusHandler = appStatusHandlerProvider.get();
    instance.statusRepository = statusRepositoryProvider.get();
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }

  /**
   * Each static helper sets one field with no null check on the instance, calling get on the given
   * provider every time it is used.
   */
  public static void injectNetwork(
      AbstractSplashActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectHandler(
      AbstractSplashActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectAppStatusHandler(
      AbstractSplashActivity instance, Provider<AppStatusHandler> appStatusHandlerProvider) {
    instance.appStatusHandler = appStatusHandlerProvider.get();
  }

  public static void injectStatusRepository(
      AbstractSplashActivity instance, Provider<SimpleStatusRepository> statusRepositoryProvider) {
    instance.statusRepository = statusRepositoryProvider.get();
  }

  public static void injectPushNotificationUtil(
      AbstractSplashActivity instance, Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }
}
