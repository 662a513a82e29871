/*
 * A singleton remote integer under key old_receipt_threshold_days, built with 14. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class OldReceipt$LookbackDays extends RemoteInt {
    public static final int $stable = 0;
    public static final OldReceipt$LookbackDays INSTANCE = new OldReceipt$LookbackDays();

    private OldReceipt$LookbackDays() {
        super("old_receipt_threshold_days", 14);
    }
}
