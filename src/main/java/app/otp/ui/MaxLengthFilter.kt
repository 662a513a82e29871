/*
 * Caps text field input at maxLength characters before passing each value on to onValueChange.
 */
package app.otp.ui

import androidx.compose.ui.text.input.TextFieldValue

private class MaxLengthFilter(
    private val maxLength: Int,
    private val onValueChange: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val length = value.text.length
        if (length <= maxLength) {
            onValueChange(value)
        } else {
            // Longer input is cut to its first maxLength characters; with maxLength 6, "1234567"
            // becomes "123456", and other fields come from the incoming value.
            onValueChange(
                value.copy(
                    text = value.text.substring(0, maxLength)
                )
            )
        }
    }
}
