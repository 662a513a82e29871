/*
 * Shares one instance of a remote boolean setting, built from the key "percent_back_chip_enabled"
 * and the value true; the key does not echo the class name.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class BrandsPointPerDollarChipEnabled extends RemoteBoolean {
    public static final int $stable = 0;
    public static final BrandsPointPerDollarChipEnabled INSTANCE = new BrandsPointPerDollarChipEnabled();

    private BrandsPointPerDollarChipEnabled() {
        super("percent_back_chip_enabled", true);
    }
}
