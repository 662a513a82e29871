package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$PrepullRepeatInterval extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$PrepullRepeatInterval INSTANCE = new PelmedorRemoteConfigs$PrepullRepeatInterval();

    private PelmedorRemoteConfigs$PrepullRepeatInterval() {
        // Remote int "pelmedor_prepull_repeat_interval", with a default of 12 when no remote value
        // exists.
        super("pelmedor_prepull_repeat_interval", 12);
    }
}
