/*
 * Dagger factory for PushNotificationUtil. The class needs no dependencies, so one shared factory
 * instance builds a fresh object on every get call.
 */
package com.lanlevan.fetchlib.pushNotification;

import dagger.internal.Factory;

public final class PushNotificationUtil_Factory implements Factory<PushNotificationUtil> {
  private static final PushNotificationUtil_Factory INSTANCE = new PushNotificationUtil_Factory();

  @Override
  public PushNotificationUtil get() {
    return new PushNotificationUtil();
  }

  public static Factory<PushNotificationUtil> create() {
    return INSTANCE;
  }
}
