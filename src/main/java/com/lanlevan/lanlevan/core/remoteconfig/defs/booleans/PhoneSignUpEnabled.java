/*
 * Singleton remote boolean flag keyed phone_number_signup_enabled, defaulting to false; the
 * private constructor keeps INSTANCE the only instance.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class PhoneSignUpEnabled extends RemoteBoolean {
  public static final int $stable = 0;
  public static final PhoneSignUpEnabled INSTANCE = new PhoneSignUpEnabled();

  private PhoneSignUpEnabled() {
    super("phone_number_signup_enabled", false);
  }
}
