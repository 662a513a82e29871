/*
 * Keeps the native library's asset-manager registration in step with a Java flag. prepare passes
 * the context's AssetManager to native code once, release tears the registration down, and
 * finalize releases it as a fallback. The static block loads the library when the class is first
 * used.
 */
package com.microblink;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;

/**
 * Hands the application's asset manager to the native library.
 */
public final class AssetManagerProvider {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    private static volatile AssetManagerProvider instance;
    private static final Object lock = new Object();

    private volatile boolean nativeLoaded = false;

    public static AssetManagerProvider getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AssetManagerProvider();
                }
            }
        }

        return instance;
    }

    private static native void nativeInitialize(@NonNull AssetManager manager);
    private static native void nativeTerminate();

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();

        release();
    }

    public final void prepare(@NonNull Context context) {
        // The flag makes repeated prepare calls do nothing until release resets it, after which
        // prepare registers again.
        if (!nativeLoaded) {
            NativeLibraryLoader.ensureNativeLibraryLoaded();
            nativeInitialize(context.getAssets());
            nativeLoaded = true;
        }
    }

    public final void release() {
        if (nativeLoaded) {
            nativeTerminate();
            nativeLoaded = false;
        }
    }
}
