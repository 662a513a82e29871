/*
 * Holds one composable call as a (Composer, Int) lambda. kind picks which composable runs, and
 * content is cast to that composable's argument type only when invoke runs.
 */
package redemption.details

import account.ui.ReceiptSummaryRetailer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import app.me.viewmodels.ReceiptSummary
import kotlin.jvm.internal.Lambda

/** Re-renders one of two composables, chosen by [kind], with the captured argument. */
internal class SwitchedContentLambda(
    private val changedFlags: Int,
    private val kind: Int,
    private val content: Any
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any kind other than 0 takes the receipt branch, so content must then be a ReceiptSummary
        // or the cast throws.
        when (kind) {
            0 -> {
                // The invoke-time changedFlags is ignored here. The flags captured at
                // construction, with bit 0 set, go through spreadBits instead.
                val dirty = StackTraceDeduper.spreadBits(this.changedFlags or 1)
                divider(content as Modifier, composer, dirty)
            }
            else -> {
                val dirty = StackTraceDeduper.spreadBits(this.changedFlags or 1)
                ReceiptSummaryRetailer(content as ReceiptSummary, composer, dirty)
            }
        }
    }
}
