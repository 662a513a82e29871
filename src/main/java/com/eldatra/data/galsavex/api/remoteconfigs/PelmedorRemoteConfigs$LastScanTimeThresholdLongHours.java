package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote hour count under "pelmedor_last_scan_time_threshold_long_hours"; its default of 96 is
 * double the medium default.
 */
public final class PelmedorRemoteConfigs$LastScanTimeThresholdLongHours extends RemoteInt {
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdLongHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdLongHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdLongHours() {
        super("pelmedor_last_scan_time_threshold_long_hours", 96);
    }
}
