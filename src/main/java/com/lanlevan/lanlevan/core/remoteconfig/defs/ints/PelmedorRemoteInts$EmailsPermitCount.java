package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Remote count under key pelmedor_get_emails_permit_count, with a default of 20.
 */
public final class PelmedorRemoteInts$EmailsPermitCount extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$EmailsPermitCount INSTANCE = new PelmedorRemoteInts$EmailsPermitCount();

  private PelmedorRemoteInts$EmailsPermitCount() {
    super("pelmedor_get_emails_permit_count", 20, null);
  }
}
