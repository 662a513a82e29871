package app.me.domain

import com.eldatra.user.data.api.models.User

/** The user's phone number as the SMS preferences screen shows it: only its last four digits, the rest masked. */
class GetMaskedPhoneNumber {
    /** Null when the user has no phone number. */
    fun get(user: User): String? {
        // Falls back to the number's last four digits, e.g. "555-123-4567" gives "4567"; no digits
        // gives null.
        val lastFour = user.last4DigitsOfPhoneNumber
            ?: user.phoneNumber?.filter(Char::isDigit)?.takeLast(4)?.takeIf { it.isNotEmpty() }
            ?: return null
        return "(***) ***-$lastFour"
    }
}
