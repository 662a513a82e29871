package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteLong;

public final class PelmedorRemoteConfigs$ManualScanCompleteDelay extends RemoteLong {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$ManualScanCompleteDelay INSTANCE = new PelmedorRemoteConfigs$ManualScanCompleteDelay();

    private PelmedorRemoteConfigs$ManualScanCompleteDelay() {
        // Remote long "pelmedor_manual_scan_delay", defaulting to 800; it is a long, unlike the
        // int ScanCompleteDelay.
        super("pelmedor_manual_scan_delay", 800L);
    }
}
