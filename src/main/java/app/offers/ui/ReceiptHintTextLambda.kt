/*
 * Adapts the pencil hint text to a no-argument composable lambda. It holds the hint, modifier and
 * style and forwards them with flags that have bit 0 set and pass through spreadBits.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.core.StackTraceDeduper

internal class ReceiptHintTextLambda(
    private val hint: String,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val changed = StackTraceDeduper.spreadBits(changedFlags or 1)
        PencilIconHintText.PencilHintText(
            changed,
            modifier,
            hint,
            textStyle
        )
    }
}
