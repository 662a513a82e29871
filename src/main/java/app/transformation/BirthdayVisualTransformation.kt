package app.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows a birthday's MMddyyyy digits as MM/dd/yyyy: a slash after the month's and the day's digits, as they are typed. */
class BirthdayVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first eight characters are shown; anything typed past them is not displayed.
        val digits = text.text.take(8)
        val out = buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('/')
                append(c)
            }
        }
        val mapping = object : OffsetMapping {
            // Each slash counts once the cursor is past it. Offset 2 stays 2, so the cursor sits
            // before the first slash; offset 3 gives 4 and offset 5 gives 7.
            override fun originalToTransformed(offset: Int): Int =
                offset.coerceAtMost(digits.length).let { it + (if (it > 2) 1 else 0) + (if (it > 4) 1 else 0) }

            // This is the inverse mapping: transformed 6, after "MM/dd/", gives 4, clamped to the
            // digit count.
            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > 2) 1 else 0) - (if (offset > 5) 1 else 0)).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}
