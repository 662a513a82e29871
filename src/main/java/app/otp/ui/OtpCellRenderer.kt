/*
 * Forwards every parameter unchanged to OtpDigitCell, which draws one code cell for cellIndex from
 * the full content string, using the error, success and placeholder flags, text style and
 * component factory.
 */
package app.otp.ui

import androidx.compose.runtime.Composable
import app.compose.text.ComponentFactory
import n3.i0_2

@Composable
private fun OtpCellRenderer(
    cellIndex: Int,
    content: String,
    isError: Boolean,
    isSuccess: Boolean,
    componentFactory: ComponentFactory,
    textStyle: i0_2,
    shouldShowPlaceholder: Boolean
) {
    OtpDigitCell(
        cellIndex = cellIndex,
        content = content,
        isError = isError,
        isSuccess = isSuccess,
        componentFactory = componentFactory,
        textStyle = textStyle,
        shouldShowPlaceholder = shouldShowPlaceholder
    )
}
