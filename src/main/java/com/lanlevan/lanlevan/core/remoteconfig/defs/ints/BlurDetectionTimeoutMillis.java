/*
 * A singleton remote integer under key blur_detection_timeout_millis, built with 75. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class BlurDetectionTimeoutMillis extends RemoteInt {
    public static final int $stable = 0;
    public static final BlurDetectionTimeoutMillis INSTANCE = new BlurDetectionTimeoutMillis();

    private BlurDetectionTimeoutMillis() {
        super("blur_detection_timeout_millis", 75);
    }
}
