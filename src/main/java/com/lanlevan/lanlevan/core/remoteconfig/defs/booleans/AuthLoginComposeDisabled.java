/*
 * Singleton remote-config boolean under the key auth_login_compose_disabled, with false as the
 * second constructor argument; the private constructor keeps INSTANCE the only instance.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class AuthLoginComposeDisabled extends RemoteBoolean {
    public static final int $stable = 0;
    public static final AuthLoginComposeDisabled INSTANCE = new AuthLoginComposeDisabled();

    private AuthLoginComposeDisabled() {
        super("auth_login_compose_disabled", false);
    }
}
