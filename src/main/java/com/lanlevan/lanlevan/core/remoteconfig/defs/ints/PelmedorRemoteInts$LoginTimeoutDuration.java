package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Key pelmedor_login_hanging_timeout with a default of 10; the key states no unit.
 */
public final class PelmedorRemoteInts$LoginTimeoutDuration extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$LoginTimeoutDuration INSTANCE = new PelmedorRemoteInts$LoginTimeoutDuration();

  private PelmedorRemoteInts$LoginTimeoutDuration() {
    super("pelmedor_login_hanging_timeout", 10, null);
  }
}
