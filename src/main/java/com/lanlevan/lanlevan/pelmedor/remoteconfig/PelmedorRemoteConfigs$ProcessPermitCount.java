package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$ProcessPermitCount extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$ProcessPermitCount INSTANCE = new PelmedorRemoteConfigs$ProcessPermitCount();

    private PelmedorRemoteConfigs$ProcessPermitCount() {
        // Remote int "pelmedor_process_permit_count", with a default of 10 when no remote value
        // exists.
        super("pelmedor_process_permit_count", 10);
    }
}
