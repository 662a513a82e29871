/*
 * Displays up to ten typed digits as (xxx) xxx-xxxx and fills untyped positions with 'x'. All 14
 * formatted characters get digitStyle, then placeholder spans are added group by group over the
 * untyped part. Cursor mapping is handed to PhoneOffsetMapping along with the raw and formatted
 * lengths.
 */
package text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation(
    private val digitStyle: SpanStyle,
    private val placeholderStyle: SpanStyle
) : VisualTransformation {
    private val placeholder = 'x'
    override fun filter(text: AnnotatedString): TransformedText {
        val totalDigits = 10
        val originalText: String =
            if (text.text.length >= totalDigits) text.text.take(totalDigits)
            else text.text

        val originalLength = originalText.length
        val padLength = totalDigits - originalLength

        val paddedText = if (padLength > 0) {
            val padding = placeholder.toString().repeat(padLength)
            "$originalText$padding"
        } else {
            originalText
        }

        // Because the text is padded to ten first, the result is always 14 characters. Digit i
        // sits at formatted index i+1, i+3 or i+4 in the first, second and third group.
        var formattedText = ""
        for (i in paddedText.indices) {
            when (i) {
                0 -> formattedText += "("
                3 -> formattedText += ") "
                6 -> formattedText += "-"
            }
            formattedText += paddedText[i]
        }

        val annotations = mutableListOf<AnnotatedString.Range<SpanStyle>>()

        // This covers the whole formatted text, and the placeholder ranges added below are laid
        // over it.
        annotations.add(AnnotatedString.Range(0, 14, digitStyle))

        // Placeholder ranges index into the formatted "(xxx) xxx-xxxx" text.
        if(originalLength < 3) {
            // This marks the untyped area-code slots; with 1 digit typed the range is 2..4.
            annotations.add(AnnotatedString.Range(originalLength + 1, 4, placeholderStyle))
        }


        if(originalLength < 6) {
            if(originalLength < 3) {
                // No second-group digit is typed, so all of 6..9 is placeholder.
                annotations.add(AnnotatedString.Range(5 + 1, 9, placeholderStyle))
            }else{
                // With 4 digits typed, 7..9 covers the two untyped second-group slots in "(555)
                // 1xx-xxxx".
                annotations.add(AnnotatedString.Range(originalLength + 3, 9, placeholderStyle))
            }
        }

        // The last group starts at index 10. With 7 digits typed, originalLength + 4 gives the
        // range 11..14.
        if(originalLength < 10) {
            if (originalLength >= 6) {
                annotations.add(AnnotatedString.Range(originalLength + 4, 14, placeholderStyle))
            } else {
                annotations.add(AnnotatedString.Range(10, 14, placeholderStyle))
            }
        }

        val annotatedString = AnnotatedString(formattedText, annotations)

        return TransformedText(
            text = annotatedString,
            offsetMapping = PhoneOffsetMapping(text.text.length, formattedText.length)
        )
    }
}
