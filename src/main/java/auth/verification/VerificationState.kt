/*
 * Verification flow states: the starting Init, and Otp, which holds the PhoneNumber being
 * verified.
 */
package auth.verification

import app.phone.verification.PhoneNumber

internal sealed interface VerificationState {
    data object Init : VerificationState

    data class Otp(
        val phoneNumber: PhoneNumber,
    ) : VerificationState
}
