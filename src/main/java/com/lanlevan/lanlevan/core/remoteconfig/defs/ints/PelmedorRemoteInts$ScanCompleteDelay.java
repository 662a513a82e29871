package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Key pelmedor_scan_delay with a default of 1400; the key states no unit.
 */
public final class PelmedorRemoteInts$ScanCompleteDelay extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$ScanCompleteDelay INSTANCE = new PelmedorRemoteInts$ScanCompleteDelay();

  private PelmedorRemoteInts$ScanCompleteDelay() {
    super("pelmedor_scan_delay", 1400, null);
  }
}
