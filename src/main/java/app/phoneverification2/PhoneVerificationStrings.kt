package app.phoneverification2

import app.phone.verification.PhoneNumber
import localization.LocalizationManager as StringRepository

/**
 * Wraps the string repository for phone verification text.
 */
class PhoneVerificationStrings(
    private val stringRepository: StringRepository,
) {
    /** The string with its "[PHONE_NUMBER]" placeholder replaced by the formatted number. */
    operator fun invoke(stringId: Int, phoneNumber: PhoneNumber): String =
        stringRepository.getStringById(stringId)
            .replace("[PHONE_NUMBER]", PhoneNumber.PhoneNumberFormatter.format(phoneNumber))
}
