/*
 * Adapts a two-argument submit callback to a one-argument one by passing the launch source fixed
 * at construction along with each phone number.
 */
package app.auth.navigation

import app.phone.verification.PhoneNumber
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

class PhoneNumberSubmitHandler(
    val onSubmit: (PhoneNumber, PhoneVerificationLaunchSource) -> Unit,
    val launchSource: PhoneVerificationLaunchSource,
) : (PhoneNumber) -> Unit {
    override fun invoke(phoneNumber: PhoneNumber) {
        onSubmit(phoneNumber, launchSource)
    }
}
