package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Remote count under key pelmedor_process_permit_count, with a default of 10.
 */
public final class PelmedorRemoteInts$ProcessPermitCount extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$ProcessPermitCount INSTANCE = new PelmedorRemoteInts$ProcessPermitCount();

  private PelmedorRemoteInts$ProcessPermitCount() {
    super("pelmedor_process_permit_count", 10, null);
  }
}
