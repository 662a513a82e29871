package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

/**
 * Remote flag that turns the Auth cloud redesign off; defaults to false.
 */
public final class AuthCloudRedesignDisabled extends RemoteBoolean {

    public static final AuthCloudRedesignDisabled INSTANCE = new AuthCloudRedesignDisabled();

    private AuthCloudRedesignDisabled() {
        // Key and default used when no remote value is available.
        super("auth_cloud_redesign_disabled", false);
    }

}
