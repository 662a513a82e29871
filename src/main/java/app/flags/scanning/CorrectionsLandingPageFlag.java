/*
 * Shared singleton flag; unlike the other two scanning flags, its constant key carries no _enabled
 * suffix, so lookups must use it exactly.
 */
package app.flags.scanning;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for the new corrections landing page.
 */
public final class CorrectionsLandingPageFlag implements FeatureFlag {

    @NotNull
    public static final CorrectionsLandingPageFlag INSTANCE = new CorrectionsLandingPageFlag();

    @NotNull
    @Override
    public final String key() {
        return "new_corrections_landing_page";
    }
}
