package com.eldatra.auth.data.api.configs

import com.eldatra.config.remote.RemoteJsonArray

/**
 * List of states that will go through the location consent flow.
 */
object OnboardingLocationConsentStates : RemoteJsonArray(
    key = "onboarding_location_details_consent_flow_states",
    defaultValue = """["CA", "CO", "CT", "FL", "IN", "IA", "MT", "NV", "OR", "TX", "UT", "VA"]""",
)
