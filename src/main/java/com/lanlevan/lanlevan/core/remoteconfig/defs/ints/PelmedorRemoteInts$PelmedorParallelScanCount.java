/*
 * Exposes the setting as one shared INSTANCE behind a private constructor, whose super call passes
 * null as a third argument after the key and the default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

/**
 * Remote count under key pelmedor_parallel_scan_count, with a default of 1.
 */
public final class PelmedorRemoteInts$PelmedorParallelScanCount extends RemoteInt {
  public static final int $stable = 0;
  public static final PelmedorRemoteInts$PelmedorParallelScanCount INSTANCE = new PelmedorRemoteInts$PelmedorParallelScanCount();

  private PelmedorRemoteInts$PelmedorParallelScanCount() {
    super("pelmedor_parallel_scan_count", 1, null);
  }
}
