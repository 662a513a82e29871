package app.phoneverification

import app.ui.state2.TextFieldState

// Formats the raw phone number and puts the result, or an empty text, into the field
class PhoneNumberChangeHandler(
    private val phoneState: TextFieldState,
    private val countryFormatter: (String) -> String?
) : (String) -> Unit {

    /**
     * A null from the formatter clears the field; it never leaves the old text in place.
     */
    override operator fun invoke(rawPhoneNumber: String) {
        val formattedNumber = countryFormatter(rawPhoneNumber)
        phoneState.setText(formattedNumber ?: "")
    }
}
