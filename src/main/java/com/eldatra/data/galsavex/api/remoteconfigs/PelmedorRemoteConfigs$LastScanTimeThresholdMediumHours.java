package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote hour count under "pelmedor_last_scan_time_threshold_medium_hours", defaulting to 48,
 * which sits between the short and long defaults.
 */
public final class PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours extends RemoteInt {
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours() {
        super("pelmedor_last_scan_time_threshold_medium_hours", 48);
    }
}
