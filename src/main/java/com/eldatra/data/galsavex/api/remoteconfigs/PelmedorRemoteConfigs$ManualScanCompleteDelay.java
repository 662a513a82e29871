package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteLong;

/**
 * Remote long under "pelmedor_manual_scan_delay", defaulting to 800L; unlike the other delays it
 * is typed as a long.
 */
public final class PelmedorRemoteConfigs$ManualScanCompleteDelay extends RemoteLong {
    public static final PelmedorRemoteConfigs$ManualScanCompleteDelay INSTANCE = new PelmedorRemoteConfigs$ManualScanCompleteDelay();

    private PelmedorRemoteConfigs$ManualScanCompleteDelay() {
        super("pelmedor_manual_scan_delay", 800L);
    }
}
