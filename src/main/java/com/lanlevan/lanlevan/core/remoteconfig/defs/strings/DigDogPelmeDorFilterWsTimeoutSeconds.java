/*
 * Defines one shared remote string entry under the key
 * "digdog_pelmedor_filter_ws_timeout_seconds", with the built-in value "5".
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings;

import com.eldatra.config.remote.RemoteString;

public final class DigDogPelmeDorFilterWsTimeoutSeconds extends RemoteString {
    public static final DigDogPelmeDorFilterWsTimeoutSeconds INSTANCE = new DigDogPelmeDorFilterWsTimeoutSeconds();

    /**
     * The value is held as text, not as a number, so any reader has to parse it before use.
     */
    private DigDogPelmeDorFilterWsTimeoutSeconds() {
        super(
                "digdog_pelmedor_filter_ws_timeout_seconds",
                "5");
    }
}
