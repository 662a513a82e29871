/*
 * Single shared RemoteBoolean setting built from the key "missing_merchant_enabled" and the value
 * true; the constructor is private.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class MissingMerchantEnabled extends RemoteBoolean {

    public static final int $stable = 0;
    public static final MissingMerchantEnabled INSTANCE = new MissingMerchantEnabled();

    private MissingMerchantEnabled() {
        super("missing_merchant_enabled", true);
    }
}
