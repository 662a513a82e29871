package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote hour count under "pelmedor_last_scan_time_threshold_short_hours"; the default is 0, not a
 * positive hour count.
 */
public final class PelmedorRemoteConfigs$LastScanTimeThresholdShortHours extends RemoteInt {
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdShortHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdShortHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdShortHours() {
        super("pelmedor_last_scan_time_threshold_short_hours", 0);
    }
}
