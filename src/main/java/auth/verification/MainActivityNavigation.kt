/*
 * Carries a launch source as a PhoneVerificationNavigation target whose log label reads
 * MainActivity(...).
 */
package auth.verification

import app.auth.navigation.LaunchSource

data class MainActivityNavigation(
    val launchSource: LaunchSource,
) : PhoneVerificationNavigation {
    override fun toString(): String = "MainActivity(launchSource=$launchSource)"
}
