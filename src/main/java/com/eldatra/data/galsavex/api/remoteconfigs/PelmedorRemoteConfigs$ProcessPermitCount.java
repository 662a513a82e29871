package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_process_permit_count", falling back to 10 when no remote value is
 * set.
 */
public final class PelmedorRemoteConfigs$ProcessPermitCount extends RemoteInt {
    public static final PelmedorRemoteConfigs$ProcessPermitCount INSTANCE = new PelmedorRemoteConfigs$ProcessPermitCount();

    private PelmedorRemoteConfigs$ProcessPermitCount() {
        super("pelmedor_process_permit_count", 10);
    }
}
