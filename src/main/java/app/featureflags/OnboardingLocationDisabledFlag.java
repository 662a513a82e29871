/*
 * FeatureFlag exposed as the single INSTANCE, whose key() returns a constant identifying string
 * and which stores nothing else.
 */
package app.featureflags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OnboardingLocationDisabledFlag implements FeatureFlag {

    @NotNull
    public static final OnboardingLocationDisabledFlag INSTANCE = new OnboardingLocationDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "onboarding_location_disabled";
    }
}
