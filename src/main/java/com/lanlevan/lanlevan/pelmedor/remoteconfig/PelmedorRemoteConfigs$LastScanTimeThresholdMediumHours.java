/*
 * Exposes one shared remote integer setting through INSTANCE, with a private constructor so no
 * second instance exists. Its default sits between the short and long last-scan hour thresholds, 0
 * and 96.
 */
package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdMediumHours() {
        // Medium threshold, key "pelmedor_last_scan_time_threshold_medium_hours", defaults to 48
        // hours, half the long default.
        super("pelmedor_last_scan_time_threshold_medium_hours", 48);
    }
}
