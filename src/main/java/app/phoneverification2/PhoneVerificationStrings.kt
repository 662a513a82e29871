package app.phoneverification2

import strings.StringRepository

/**
 * Wraps the string repository for phone verification text.
 */
class PhoneVerificationStrings(
    private val stringRepository: StringRepository,
) {
}
