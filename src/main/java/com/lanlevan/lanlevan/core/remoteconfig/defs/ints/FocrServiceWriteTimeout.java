/*
 * Single shared RemoteInt setting built from the key "focr_service_write_timeout_ms" and the value
 * 60000; its constructor is private.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class FocrServiceWriteTimeout extends RemoteInt {

    public static final int $stable = 0;
    public static final FocrServiceWriteTimeout INSTANCE = new FocrServiceWriteTimeout();

    private FocrServiceWriteTimeout() {
        super("focr_service_write_timeout_ms", 60000);
    }
}
