/*
 * Holds no state: key() returns a single constant string, so INSTANCE and any other instance
 * report the same key.
 */
package app.flags.scanning;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for barcode scanning with fps.
 */
public final class BarcodeScanFpsFlag implements FeatureFlag {

    @NotNull
    public static final BarcodeScanFpsFlag INSTANCE = new BarcodeScanFpsFlag();

    @NotNull
    @Override
    public final String key() {
        return "barcode_scan_with_fps_enabled";
    }
}
