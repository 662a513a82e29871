/*
 * Wraps raw phone input and derives validity and display text from its digits alone, ignoring
 * every other character.
 */
package app.phone.verification

import app.signup.validation.PhoneNumberValidationState

data class PhoneNumber(
    val _value: String,
) {

    fun digits() = _value
        .filter(Char::isDigit)

    /**
     * EMPTY when no digits remain, INVALID when every digit is zero, as in "(000) 000-0000",
     * otherwise VALID.
     */
    fun checkValidity() = when {
        digits().isNotBlank() -> {
            digits()
                .let { chars ->
                    when {
                        chars.all { it == '0' } -> PhoneNumberValidationState.INVALID
                        else -> PhoneNumberValidationState.VALID
                    }
                }
        }

        else -> PhoneNumberValidationState.EMPTY
    }

    object PhoneNumberFormatter {
        fun format(phoneNumber: PhoneNumber): String {
            // Only exactly ten digits get formatted: "555.123.4567" becomes "+1 (555) 123-4567";
            // any other length returns the bare digits.
            return if (phoneNumber.digits().length == 10) {
                val areaCode = phoneNumber.digits().substring(0..2)
                val prefix = phoneNumber.digits().substring(3..5)
                val lineNumber = phoneNumber.digits().substring(6..9)

                "+1 ($areaCode) $prefix-$lineNumber"
            } else {
                phoneNumber.digits()
            }
        }
    }
}
