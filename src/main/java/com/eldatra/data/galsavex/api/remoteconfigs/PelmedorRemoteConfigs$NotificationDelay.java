package com.eldatra.data.galsavex.api.remoteconfigs;

import com.eldatra.config.remote.RemoteInt;

/**
 * Remote integer under "pelmedor_notification_delay_ms"; the key gives the unit as milliseconds,
 * with a default of 2000.
 */
public final class PelmedorRemoteConfigs$NotificationDelay extends RemoteInt {
    public static final PelmedorRemoteConfigs$NotificationDelay INSTANCE = new PelmedorRemoteConfigs$NotificationDelay();

    private PelmedorRemoteConfigs$NotificationDelay() {
        super("pelmedor_notification_delay_ms", 2000);
    }
}
