/*
 * Defines one shared RemoteBoolean instance, built by passing "web_socket_module" and false to the
 * parent constructor.
 */
package com.lanlevan.lanlevan.websockets.flags;

import com.eldatra.config.remote.RemoteBoolean;

public final class WebSocketModuleEnabled extends RemoteBoolean {
    public static final int $stable = 0;
    public static final WebSocketModuleEnabled INSTANCE = new WebSocketModuleEnabled();

    private WebSocketModuleEnabled() {
        super("web_socket_module", false, 2, null);
    }

    @Override
    public boolean equals(Object other) {
        // Any WebSocketModuleEnabled counts as equal, and hashCode returns a constant, so the two
        // stay consistent.
        return this == other ? true : other instanceof WebSocketModuleEnabled;
    }

    @Override
    public int hashCode() {
        return 2124325738;
    }

    @Override
    public String toString() {
        return "WebSocketModuleEnabled";
    }
}
