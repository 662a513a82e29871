/*
 * Restart lambda that holds every argument of one OtpTextField.Render call and replays that call
 * with the composer it is given. Render builds it at the end of each run from its own arguments
 * and flag words, and the Int it receives is ignored.
 */
package app.compose.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.phoneauth.OtpSubmitHandler
import app.phoneauth.OtpValueChangeHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class OtpFieldComposable(
    private val modifier: Modifier?,
    private val value: TextFieldValue,
    private val onValueChanged: OtpValueChangeHandler,
    private val onSubmit: OtpSubmitHandler,
    private val otpSpanStyle: SpanStyle,
    private val placeholderSpanStyle: SpanStyle,
    private val placeholderChar: Char,
    private val textAlign: Int,
    private val isError: Boolean,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val errorContent: Function2<Composer, Int, Unit>?,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(k: Composer, i: Int) {
        // Setting bit 0 of changed lets Render take its restart branch while defaults are valid,
        // so the stored textAlign is kept instead of being reset to 3; changed1 goes through
        // without that bit.
        OtpTextField.Render(
            modifier, value, onValueChanged, onSubmit, otpSpanStyle, placeholderSpanStyle, placeholderChar,
            textAlign, isError, leadingIcon, trailingIcon, errorContent, k,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
