/*
 * Remote boolean flag under key onboarding_location_consent_disabled, defaulting to false.
 */
package com.eldatra.auth.domain.configs

import com.eldatra.config.remote.RemoteBoolean

object OnboardingLocationConsentDisabled : RemoteBoolean(
    key = "onboarding_location_consent_disabled",
    defaultValue = false,
)
