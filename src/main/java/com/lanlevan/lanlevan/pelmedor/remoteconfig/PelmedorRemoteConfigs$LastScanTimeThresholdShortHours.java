/*
 * Exposes one shared remote integer setting through INSTANCE, with a private constructor so no
 * second instance exists. Its default is the lowest of the three last-scan hour thresholds, below
 * 48 and 96.
 */
package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$LastScanTimeThresholdShortHours extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdShortHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdShortHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdShortHours() {
        // Short threshold, key "pelmedor_last_scan_time_threshold_short_hours", defaults to 0,
        // unlike the medium and long defaults.
        super("pelmedor_last_scan_time_threshold_short_hours", 0);
    }
}
