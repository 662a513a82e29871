/*
 * A singleton remote integer under key redemption_debounce_seconds, built with 60. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class RedemptionDebounceTime extends RemoteInt {
    public static final int $stable = 0;
    public static final RedemptionDebounceTime INSTANCE = new RedemptionDebounceTime();

    private RedemptionDebounceTime() {
        super("redemption_debounce_seconds", 60);
    }
}
