package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$PrepullFailureLimit extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$PrepullFailureLimit INSTANCE = new PelmedorRemoteConfigs$PrepullFailureLimit();

    private PelmedorRemoteConfigs$PrepullFailureLimit() {
        // Remote int "pelmedor_prepull_failure_limit", with a default of 3 when no remote value
        // exists.
        super("pelmedor_prepull_failure_limit", 3);
    }
}
