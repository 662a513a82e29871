/*
 * Declares one shared remote JSON-array setting, reachable only through INSTANCE, keyed
 * "onboarding_location_details_consent_flow_states" and given a JSON string listing twelve
 * two-letter codes alongside the key.
 */
package com.lanlevan.lanlevan.auth.configs;

import com.eldatra.config.remote.RemoteJsonArray;

public final class OnboardingLocationConsentStates extends RemoteJsonArray {
    public static final int $stable = 0;
    public static final OnboardingLocationConsentStates INSTANCE = new OnboardingLocationConsentStates();

    private OnboardingLocationConsentStates() {
        super("onboarding_location_details_consent_flow_states", "[\"CA\", \"CO\", \"CT\", \"FL\", \"IN\", \"IA\", \"MT\", \"NV\", \"OR\", \"TX\", \"UT\", \"VA\"]");
    }
}
