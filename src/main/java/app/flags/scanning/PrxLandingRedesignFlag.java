/*
 * Holds no state, so the shared INSTANCE is enough; key() returns one constant string that every
 * instance reports identically.
 */
package app.flags.scanning;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for the PRX landing screen redesign.
 */
public final class PrxLandingRedesignFlag implements FeatureFlag {

    @NotNull
    public static final PrxLandingRedesignFlag INSTANCE = new PrxLandingRedesignFlag();

    @NotNull
    @Override
    public final String key() {
        return "prx_landing_screen_redesign_enabled";
    }
}
