/*
 * Renders a six-character code field. Characters typed beyond six are not shown, and the rest is
 * padded with the placeholder char. Typed and padding parts get separate span styles, and cursor
 * mapping is handed to OtpOffsetMapping.
 */
package text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class OtpVisualTransformation(
    private val otpStyle: SpanStyle,
    private val placeholderStyle: SpanStyle,
    private val placeholder: Char
) : VisualTransformation{
    private val otpLength = 6;
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText: String =
            if (text.text.length >= otpLength) text.text.take(otpLength)
            else text.text

        val originalLength = originalText.length
        // This is zero or less once six or more characters are typed, so no padding is added.
        val padLength = otpLength - originalLength

        val paddedText = if (padLength > 0) {
            val padding = placeholder.toString().repeat(padLength)
            "$originalText$padding"
        } else {
            originalText
        }

        // With "12" typed, the styles cover 0..2 and 2..6 of "12" followed by four placeholders.
        // At full length the second range is the empty 6..6.
        val annotations = listOf(
            AnnotatedString.Range(
                start = 0,
                end = originalLength,
                item = otpStyle
            ),
            AnnotatedString.Range(
                start = originalLength,
                end = otpLength,
                item = placeholderStyle
            )
        )

        val annotatedString = AnnotatedString(paddedText, annotations)

        return TransformedText(
            text = annotatedString,
            offsetMapping = OtpOffsetMapping(text.text.length)
        )
    }
}
