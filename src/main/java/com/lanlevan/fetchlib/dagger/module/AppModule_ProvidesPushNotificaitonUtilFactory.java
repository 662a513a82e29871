/*
 * Exposes the static PushNotificationUtil provider as a stateless Factory, with one INSTANCE
 * shared by every create() call.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPushNotificaitonUtilFactory implements Factory<PushNotificationUtil> {
  private static final AppModule_ProvidesPushNotificaitonUtilFactory INSTANCE = new AppModule_ProvidesPushNotificaitonUtilFactory();

  @Override
  public PushNotificationUtil get() {
    // A new util is built on each call; any caching allowed by @Reusable has to be done by the
    // holder of this factory.
    return Preconditions.checkNotNull(
        AppModule.providesPushNotificaitonUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationUtil> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#providesPushNotificaitonUtil()}. */
  public static PushNotificationUtil proxyProvidesPushNotificaitonUtil() {
    // Direct static call without the null check.
    return AppModule.providesPushNotificaitonUtil();
  }
}
