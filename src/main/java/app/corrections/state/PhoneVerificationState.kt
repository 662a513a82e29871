/*
 * Describes a phone number's verification status. Each case supplies a default string id for its
 * action label, and only Missing carries no phone number.
 */
package app.corrections.state

import app.resources4.StringIds

sealed class PhoneVerificationState {
    abstract val labelId: Int

    data class Verified(
        val phoneNumber: String,
        override val labelId: Int = StringIds.pc_phone_number_edit
    ) : PhoneVerificationState()

    /**
     * Groups the two cases where verification is still needed.
     */
    sealed class Unverified : PhoneVerificationState() {
        data class NotMissing(
            val phoneNumber: String,
            override val labelId: Int = StringIds.pc_phone_number_verify
        ) : Unverified()

        data class Missing(
            override val labelId: Int = StringIds.pc_phone_number_add
        ) : Unverified()
    }
}
