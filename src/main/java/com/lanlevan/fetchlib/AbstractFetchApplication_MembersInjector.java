/*
 * Fills the ten injected fields of an application instance from providers. Each provider is
 * captured once, through create or the constructor. injectMembers calls get on every provider in
 * field order and assigns the results, so each injection takes whatever the provider returns at
 * that moment. The static inject methods each set one field from a given provider. Direct
 * assignment works because the fields are package-private and this class sits in the same package.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper.Wrapper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractFetchApplication_MembersInjector implements MembersInjector<AbstractFetchApplication> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<Wrapper> leanplumWrapperProvider;

  private final Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * No argument is checked for null here. A null provider fails only when injectMembers calls get
   * on it.
   */
  public AbstractFetchApplication_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<Wrapper> leanplumWrapperProvider,
      Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.leanplumWrapperProvider = leanplumWrapperProvider;
    this.leanplumEventHandlerProvider = leanplumEventHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<AbstractFetchApplication> create(
      Provider<EventBus> eventBusProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<Wrapper> leanplumWrapperProvider,
      Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AbstractFetchApplication_MembersInjector(
        eventBusProvider,
        dispatchingActivityInjectorProvider,
        errorDialogHandlerProvider,
        logOutHandlerProvider,
        activityLifecycleHandlerProvider,
        imageLoaderProvider,
        stringManagerProvider,
        leanplumWrapperProvider,
        leanplumEventHandlerProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(AbstractFetchApplication instance) {
    // A null instance is rejected up front with a message, instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get calls follow field order. If one provider throws, the fields before it are already
    // set and the rest keep their old values.
    instance.eventBus = eventBusProvider.get();
    // The dispatching injector set here is what activityInjector later returns.
    instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
    instance.logOutHandler = logOutHandlerProvider.get();
    // This handler must be set before initialize registers it for activity callbacks.
    instance.activityLifecycleHandler = activityLifecycleHandlerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.leanplumWrapper = leanplumWrapperProvider.get();
    // This handler, the two handlers above and the application itself are the subscribers
    // initialize registers on the bus.
    instance.leanplumEventHandler = leanplumEventHandlerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null instance fails
   * with a plain NullPointerException at the assignment.
   */
  public static void injectEventBus(
      AbstractFetchApplication instance, Provider<EventBus> eventBusProvider) {
    // Sets only the field; the application's static bus copy does not change until initialize
    // runs.
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDispatchingActivityInjector(
      AbstractFetchApplication instance,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
  }

  public static void injectErrorDialogHandler(
      AbstractFetchApplication instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectLogOutHandler(
      AbstractFetchApplication instance, Provider<LogOutHandler> logOutHandlerProvider) {
    instance.logOutHandler = logOutHandlerProvider.get();
  }

  public static void injectActivityLifecycleHandler(
      AbstractFetchApplication instance,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
    instance.activityLifecycleHandler = activityLifecycleHandlerProvider.get();
  }

  public static void injectImageLoader(
      AbstractFetchApplication instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectStringManager(
      AbstractFetchApplication instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectLeanplumWrapper(
      AbstractFetchApplication instance, Provider<Wrapper> leanplumWrapperProvider) {
    instance.leanplumWrapper = leanplumWrapperProvider.get();
  }

  public static void injectLeanplumEventHandler(
      AbstractFetchApplication instance,
      Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider) {
    instance.leanplumEventHandler = leanplumEventHandlerProvider.get();
  }

  public static void injectPreferences(
      AbstractFetchApplication instance, Provider<SharedPreferences> preferencesProvider) {
    // Each helper calls get once per use, so calling one twice with a provider that makes new
    // objects assigns a different object each time.
    instance.preferences = preferencesProvider.get();
  }
}
