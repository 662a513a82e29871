package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$PelmedorParallelScanCount extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$PelmedorParallelScanCount INSTANCE = new PelmedorRemoteConfigs$PelmedorParallelScanCount();

    private PelmedorRemoteConfigs$PelmedorParallelScanCount() {
        // Remote int "pelmedor_parallel_scan_count", with a default of 1 when no remote value
        // exists.
        super("pelmedor_parallel_scan_count", 1);
    }
}
