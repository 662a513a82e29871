package text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first 8 characters are shown; extra input is hidden, not removed.
        val monthDateAndYearTotalDigits = if (text.text.length >= 8) text.text.take(8) else text.text
        var out = ""
        for (i in monthDateAndYearTotalDigits.indices) {
            // Slashes go before indices 2 and 4, so "12312024" shows as "12/31/2024".
            if (i == 2) out += "/"
            if (i == 4) out += "/"
            out += monthDateAndYearTotalDigits[i]
        }
        // Slashes make the output longer than the input, yet the mapping is identity-named.
        return TransformedText(AnnotatedString(out), IdentityOffsetMapping())
    }
}
