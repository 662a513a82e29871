package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_number_format_limit", defaulting to 99 when no remote value is
 * set.
 */
public final class PelmedorRemoteConfigs$NumberFormatLimit extends RemoteInt {
    public static final PelmedorRemoteConfigs$NumberFormatLimit INSTANCE = new PelmedorRemoteConfigs$NumberFormatLimit();

    private PelmedorRemoteConfigs$NumberFormatLimit() {
        super("pelmedor_number_format_limit", 99);
    }
}
