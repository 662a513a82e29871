/*
 * Carries a launch source as a PhoneVerificationNavigation target whose log label reads
 * AuthActivity(...).
 */
package auth.verification

import app.auth.navigation.LaunchSource

data class AuthActivityNavigation(
    val launchSource: LaunchSource,
) : PhoneVerificationNavigation {
    override fun toString(): String = "AuthActivity(launchSource=$launchSource)"
}
