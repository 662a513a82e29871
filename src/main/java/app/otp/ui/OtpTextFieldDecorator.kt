/*
 * Lays out an OTP entry field: the real inner text field sits inside OtpThemeWrapper in a Box, and
 * a Row of OtpDigitCell cells comes after it, so the cells are drawn on top. The cells are spaced
 * 16 dp apart and centered horizontally. Each cell gets the whole text plus its own index, so it
 * can pick its character.
 */
package app.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.text.ComponentFactory
import n3.i0_2

@Composable
private fun OtpTextFieldDecorator(
compositeData: Int,
value: TextFieldValue,
otpLength: (@Composable () -> Unit)?,
occurrenceId: Boolean,
onAction1: ComponentFactory,
textStyle: i0_2,
focusState: State<Boolean>,
innerTextField: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.CenterStart
    ) {
        OtpThemeWrapper(innerTextField)

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
        ) {
            // One cell per position: compositeData of 6 gives cells 0 to 5, and 0 gives none.
            for (i in 0 until compositeData) {
                // isError holds whenever otpLength is non-null, and placeholder visibility reads
                // focusState, so a focus change recomposes every cell.
                OtpDigitCell(
                    cellIndex = i,
                    content = value.text,
                    isError = otpLength != null,
                    isSuccess = occurrenceId,
                    componentFactory = onAction1,
                    textStyle = textStyle,
                    shouldShowPlaceholder = focusState.value
                )
            }
        }
    }
}
