package com.microblink.internal;

import android.util.Log;

/**
 * The SDK's log: each message goes to the platform log under its tag (a class's simple name where a class is given).
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(Class<?> source, String message) {
        // The tag is the simple name, which is empty for an anonymous class.
        Log.e(source.getSimpleName(), message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
