/*
 * Shows up to eight typed digits with a slash after the second and the fourth, so 12252024 reads
 * 12/25/2024. It also maps cursor offsets across the inserted slashes.
 */
package text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val monthDateAndYearTotalDigits = if (text.text.length >= 8) text.text.take(8) else text.text
        var out = ""
        for (i in monthDateAndYearTotalDigits.indices) {
            if (i == 2) out += "/"
            if (i == 4) out += "/"
            out += monthDateAndYearTotalDigits[i]
        }
        // Slashes make the output longer than the input, so offsets are shifted past them.
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val c = minOf(offset, monthDateAndYearTotalDigits.length)
                // Only digits that are shown count: offset 3 maps to 4 and offset 5 maps to 7,
                // each landing just past a slash.
                return if (c <= 2) c else if (c <= 4) c + 1 else c + 2
            }

            override fun transformedToOriginal(offset: Int): Int {
                // This reverses the mapping above, so transformed 4 gives 3 and 7 gives 5, and the
                // result is capped at the raw text length.
                val o = if (offset <= 2) offset else if (offset <= 5) offset - 1 else offset - 2
                return minOf(o, text.text.length)
            }
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}
