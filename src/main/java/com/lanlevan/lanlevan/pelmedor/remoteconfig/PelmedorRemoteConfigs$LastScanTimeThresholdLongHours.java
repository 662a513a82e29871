/*
 * Exposes one shared remote integer setting through INSTANCE, and the private constructor prevents
 * any other instance. Its default is the largest of the three last-scan hour thresholds, 0, 48 and
 * 96.
 */
package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$LastScanTimeThresholdLongHours extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$LastScanTimeThresholdLongHours INSTANCE = new PelmedorRemoteConfigs$LastScanTimeThresholdLongHours();

    private PelmedorRemoteConfigs$LastScanTimeThresholdLongHours() {
        // Long threshold, key "pelmedor_last_scan_time_threshold_long_hours", defaults to 96
        // hours, twice the medium default.
        super("pelmedor_last_scan_time_threshold_long_hours", 96);
    }
}
