// Stand-in for the Iterable SDK's logger (com.iterable.iterableapi.IterableLogger): writes to logcat.
package com.iterable.iterableapi;

import android.util.Log;

public class IterableLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
