package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_prepull_failure_limit", falling back to 3 when no remote value is
 * set.
 */
public final class PelmedorRemoteConfigs$PrepullFailureLimit extends RemoteInt {
    public static final PelmedorRemoteConfigs$PrepullFailureLimit INSTANCE = new PelmedorRemoteConfigs$PrepullFailureLimit();

    private PelmedorRemoteConfigs$PrepullFailureLimit() {
        super("pelmedor_prepull_failure_limit", 3);
    }
}
