/*
 * Dagger MembersInjector for SplashActivity. injectMembers fills fields in three layers: the
 * fragment injector through FetchInjectionActivity's injector, five fields through
 * AbstractSplashActivity's injector, then four of SplashActivity's own fields by direct
 * assignment. Each value comes from calling get() on the matching Provider at injection time. The
 * static inject methods set one of the four own fields each, the same assignment injectMembers
 * makes.
 */
package com.lanlevan.lanlevan.activities;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.activity.AbstractSplashActivity_MembersInjector;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Ten Providers, one per injected field, in the order injectMembers consumes them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<AppStatusHandler> appStatusHandlerProvider;

  private final Provider<SimpleStatusRepository> statusRepositoryProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Parameter order must match create and the fields; two Providers of the same type in the wrong
   * position would compile but fill the wrong field.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.networkProvider = networkProvider;
    this.handlerProvider = handlerProvider;
    this.appStatusHandlerProvider = appStatusHandlerProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory with the same ten Providers in constructor order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        handlerProvider,
        appStatusHandlerProvider,
        statusRepositoryProvider,
        pushNotificationUtilProvider,
        logOutHandlerProvider,
        userRepositoryProvider,
        tokenRepositoryProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails here before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injector is set first, then the AbstractSplashActivity fields, then this
    // class's own, so members declared higher up are filled before lower ones.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // These five fields are set through AbstractSplashActivity's injector, passing the Provider
    // rather than its value.
    AbstractSplashActivity_MembersInjector.injectNetwork(instance, networkProvider);
    AbstractSplashActivity_MembersInjector.injectHandler(instance, handlerProvider);
    AbstractSplashActivity_MembersInjector.injectAppStatusHandler(instance, appStatusHandlerProvider);
    AbstractSplashActivity_MembersInjector.injectStatusRepository(instance, statusRepositoryProvider);
    AbstractSplashActivity_MembersInjector.injectPushNotificationUtil(instance, pushNotificationUtilProvider);
    // SplashActivity's own fields are assigned directly, which requires access from this package.
    instance.logOutHandler = logOutHandlerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Setters for single fields, useful when only one dependency needs replacing; each calls get()
   * once on the given Provider.
   */
  public static void injectLogOutHandler(
      SplashActivity instance, Provider<LogOutHandler> logOutHandlerProvider) {
    instance.logOutHandler = logOutHandlerProvider.get();
  }

  public static void injectUserRepository(
      SplashActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectTokenRepository(
      SplashActivity instance, Provider<TokenRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  /**
   * preferences is the last own field; the other three setters above follow the same pattern.
   */
  public static void injectPreferences(
      SplashActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
