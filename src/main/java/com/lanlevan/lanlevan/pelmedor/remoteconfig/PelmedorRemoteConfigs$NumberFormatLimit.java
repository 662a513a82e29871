package com.lanlevan.lanlevan.pelmedor.remoteconfig;

import com.eldatra.config.remote.RemoteInt;

public final class PelmedorRemoteConfigs$NumberFormatLimit extends RemoteInt {
    public static final int $stable = 0;
    public static final PelmedorRemoteConfigs$NumberFormatLimit INSTANCE = new PelmedorRemoteConfigs$NumberFormatLimit();

    private PelmedorRemoteConfigs$NumberFormatLimit() {
        // Remote int "pelmedor_number_format_limit", with a default of 99 when no remote value
        // exists.
        super("pelmedor_number_format_limit", 99);
    }
}
