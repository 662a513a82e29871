/*
 * Shows the plain text of a TextFieldValue as a material3 Text with the captured overflow, line
 * limit and style, and skips when nothing changed.
 */
package app.compose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class TextLabelLambda(
    val value: TextFieldValue,
    val overflow: Int,
    val maxLines: Int,
    val textStyle: TextStyle,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the characters are shown; any styling in the annotated string and the value's
            // selection and composition are dropped.
            val text = value.annotatedString.text
            val flags = changed
            val style = textStyle
            // The second flag word takes two slots of changed. Bits 25–27 move down by 21 to bits
            // 4–6, and bits 22–24 move down by 12 to bits 10–12.
            Text(
                text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, overflow, false, maxLines, 0, null, style,
                composer, 0,
                ((flags shr 21) and 0x70) or ((flags shr 12) and 0x1c00),
                55294,
            )
        }
    }
}
