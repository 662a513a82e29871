// Stand-in for the open-measurement SDK's entry point (the partner build is not served): activation only; it measures nothing.
package com.iab.omid.library.fetchrewards;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    /** Activates the SDK with the application context; later calls change nothing. */
    public static void activate(Context applicationContext) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
