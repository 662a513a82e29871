/*
 * Remote JSON array under key onboarding_location_details_consent_flow_states, whose default is a
 * string holding twelve two-letter codes.
 */
package com.eldatra.auth.domain.configs

import com.eldatra.config.remote.RemoteJsonArray

object OnboardingLocationConsentStates : RemoteJsonArray(
    key = "onboarding_location_details_consent_flow_states",
    defaultValue = "[\"CA\", \"CO\", \"CT\", \"FL\", \"IN\", \"IA\", \"MT\", \"NV\", \"OR\", \"TX\", \"UT\", \"VA\"]",
)
