package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Key pelmedor_scrape_hanging_timeout with a default of 5; the key states no unit.
 */
public final class PelmedorRemoteInts$ScrapeHangingTimeoutDuration extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$ScrapeHangingTimeoutDuration INSTANCE = new PelmedorRemoteInts$ScrapeHangingTimeoutDuration();

  private PelmedorRemoteInts$ScrapeHangingTimeoutDuration() {
    super("pelmedor_scrape_hanging_timeout", 5, null);
  }
}
