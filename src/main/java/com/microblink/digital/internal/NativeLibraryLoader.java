/*
 * Loads the package's native library once per process and keeps the outcome in static fields.
 * loadNativeLibrary checks CPU compatibility, loads each listed library and records either success
 * or the Error thrown. ensureNativeLibraryLoaded turns a failure into an exception for callers
 * that can't continue without native code.
 */
package com.microblink.digital.internal;

import androidx.annotation.Keep;

import com.microblink.core.ProcessorUtils;

@Keep
public final class NativeLibraryLoader {

    private static final String[] NATIVE_LIBRARIES = new String[]{"BlinkReceiptDigital"};

    private static boolean nativeLibraryLoaded;
    /**
     * Holds the last load failure; a later successful load does not clear it.
     */
    private static Error nativeLibraryLoadError;

    /**
     * Ensures that native libraries are loaded. If libraries are not loaded, calling this method will result in throwing
     * the recorded load {@link Error} or, if there is none, a {@link RuntimeException}.
     */
    public static void ensureNativeLibraryLoaded() {
        if (!loadNativeLibrary()) {
            final Error err = nativeLibraryLoadError();
            if (err != null) {
                throw err;
            } else {
                throw new RuntimeException("Native library is not loaded");
            }
        }
    }

    public static boolean loadNativeLibrary() {
        // Once a load has succeeded, later calls return true without calling System.loadLibrary
        // again. After a failure, each call tries again.
        if (!nativeLibraryLoaded) {
            try {
                if (ProcessorUtils.isProcessorCompatible()) {
                    for (final String nativeLibrary : NATIVE_LIBRARIES) {
                        System.loadLibrary(nativeLibrary);
                    }
                } else {
                    // Raising UnsatisfiedLinkError for an incompatible CPU sends it through the
                    // same catch, so it is recorded like a real link failure.
                    throw new UnsatisfiedLinkError("Incompatible CPU!");
                }

                nativeLibraryLoaded = true;
            } catch (final Error error) {
                nativeLibraryLoaded = false;
                nativeLibraryLoadError = error;
            }
        }
        return nativeLibraryLoaded;
    }

    public static boolean isNativeLibraryLoaded() {
        return nativeLibraryLoaded;
    }

    public static Error nativeLibraryLoadError() {
        return nativeLibraryLoadError;
    }
}
