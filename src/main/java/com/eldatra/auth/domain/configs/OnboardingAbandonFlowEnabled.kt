/*
 * Declares one shared RemoteBoolean built from the key "onboarding_abandon_flow_enabled" and true.
 */
package com.eldatra.auth.domain.configs

import com.eldatra.config.remote.RemoteBoolean

object OnboardingAbandonFlowEnabled : RemoteBoolean("onboarding_abandon_flow_enabled", true)
