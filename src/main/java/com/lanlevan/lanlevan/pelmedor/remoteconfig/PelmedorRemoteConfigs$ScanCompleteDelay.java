/*
 * Exposes one shared remote integer setting through INSTANCE, with a private constructor. Its
 * default exceeds the manual-scan default by 600.
 */
package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$ScanCompleteDelay extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$ScanCompleteDelay INSTANCE = new PelmedorRemoteConfigs$ScanCompleteDelay();

    private PelmedorRemoteConfigs$ScanCompleteDelay() {
        // Remote int "pelmedor_scan_delay", defaulting to 1400, above the 800 manual-scan default.
        super("pelmedor_scan_delay", 1400);
    }
}
