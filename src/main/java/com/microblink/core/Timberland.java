package com.microblink.core;

import timber.log.Timber;

/**
 * The SDK's log, on the app's Timber trees.
 */
public final class Timberland {

    private Timberland() {
    }

    /**
     * Output depends on the Timber trees the app has planted. With none, these calls log nothing.
     */
    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }
}
