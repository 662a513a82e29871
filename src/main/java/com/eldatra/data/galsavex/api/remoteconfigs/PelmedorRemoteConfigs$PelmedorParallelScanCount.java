package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer read under "pelmedor_parallel_scan_count"; the built-in default of 1 applies when
 * no remote value is present.
 */
public final class PelmedorRemoteConfigs$PelmedorParallelScanCount extends RemoteInt {
    public static final PelmedorRemoteConfigs$PelmedorParallelScanCount INSTANCE = new PelmedorRemoteConfigs$PelmedorParallelScanCount();

    private PelmedorRemoteConfigs$PelmedorParallelScanCount() {
        super("pelmedor_parallel_scan_count", 1);
    }
}
