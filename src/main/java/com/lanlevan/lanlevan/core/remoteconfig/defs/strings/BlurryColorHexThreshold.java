package com.lanlevan.lanlevan.core.remoteconfig.defs.strings;

import com.eldatra.config.remote.RemoteString;

/**
 * The hex color threshold used for blurry image detection.
 */
public final class BlurryColorHexThreshold extends RemoteString {

    public static final int $stable = 0;

    public static final BlurryColorHexThreshold INSTANCE = new BlurryColorHexThreshold();

    private BlurryColorHexThreshold() {
        // The fallback is a literal color string, so whatever parses it must accept the leading
        // hash form.
        super("blurry_color_hex_threshold", "#CECECE");
    }
}
