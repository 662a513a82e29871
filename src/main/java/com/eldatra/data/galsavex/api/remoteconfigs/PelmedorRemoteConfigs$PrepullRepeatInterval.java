package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_prepull_repeat_interval"; the key carries no unit, and the
 * default is 12.
 */
public final class PelmedorRemoteConfigs$PrepullRepeatInterval extends RemoteInt {
    public static final PelmedorRemoteConfigs$PrepullRepeatInterval INSTANCE = new PelmedorRemoteConfigs$PrepullRepeatInterval();

    private PelmedorRemoteConfigs$PrepullRepeatInterval() {
        super("pelmedor_prepull_repeat_interval", 12);
    }
}
