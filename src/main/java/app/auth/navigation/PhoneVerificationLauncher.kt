/*
 * Binds a phone number and launch source to a submit callback, so invoking it with no arguments
 * submits that fixed pair.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal class PhoneVerificationLauncher(
    private val onSubmit: (String, PhoneVerificationLaunchSource) -> Unit,
    private val phone: String,
    private val source: PhoneVerificationLaunchSource
) : () -> Unit {

    override fun invoke() {
        onSubmit.invoke(phone, source)
    }
}
