package com.eldatra.auth.data.api.configs

import com.eldatra.config.remote.RemoteBoolean

/**
 * Whether the location consent flow is disabled
 */
object OnboardingLocationConsentDisabled : RemoteBoolean(
    key = "onboarding_location_consent_disabled",
    defaultValue = false,
)
