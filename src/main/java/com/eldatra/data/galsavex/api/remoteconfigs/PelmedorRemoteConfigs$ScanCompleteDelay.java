package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_scan_delay", defaulting to 1400; this key differs from the class
 * name.
 */
public final class PelmedorRemoteConfigs$ScanCompleteDelay extends RemoteInt {
    public static final PelmedorRemoteConfigs$ScanCompleteDelay INSTANCE = new PelmedorRemoteConfigs$ScanCompleteDelay();

    private PelmedorRemoteConfigs$ScanCompleteDelay() {
        super("pelmedor_scan_delay", 1400);
    }
}
