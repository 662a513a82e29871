/*
 * Declares one shared remote boolean setting, reachable only through INSTANCE since the
 * constructor is private, keyed "onboarding_location_consent_disabled" and given false alongside
 * the key.
 */
package com.lanlevan.lanlevan.auth.configs;

import com.eldatra.config.remote.RemoteBoolean;

public final class OnboardingLocationConsentDisabled extends RemoteBoolean {
    public static final int $stable = 0;
    public static final OnboardingLocationConsentDisabled INSTANCE = new OnboardingLocationConsentDisabled();

    private OnboardingLocationConsentDisabled() {
        super("onboarding_location_consent_disabled", false);
    }
}
