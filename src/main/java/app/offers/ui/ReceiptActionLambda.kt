/*
 * Exposes one of two composables as a no-argument composable lambda chosen by mode: 0 shows the
 * receipt action button and any other value shows a card list.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper

internal class ReceiptActionLambda(
    private val mode: Int,
    private val content: Any,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Bit 0 is forced on in the flags before spreadBits, and the result is handed to whichever
        // composable runs.
        val changed = StackTraceDeduper.spreadBits(changedFlags or 1)
        when (mode) {
            // content must be a ScaffoldScope in mode 0 and a List otherwise, or the cast throws
            // at composition.
            0 -> ReceiptActionButtons.ReceiptActionButton(
                content as ScaffoldScope,
                modifier,
                onClick,
                changed
            )
            else -> CardList(
                content as List<*>,
                onClick,
                modifier,
                changed
            )
        }
    }
}
