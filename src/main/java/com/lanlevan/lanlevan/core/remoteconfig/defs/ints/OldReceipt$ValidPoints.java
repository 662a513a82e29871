/*
 * A singleton remote integer under key old_receipt_total_points, built with 5. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class OldReceipt$ValidPoints extends RemoteInt {
    public static final int $stable = 0;
    public static final OldReceipt$ValidPoints INSTANCE = new OldReceipt$ValidPoints();

    private OldReceipt$ValidPoints() {
        super("old_receipt_total_points", 5);
    }
}
