/*
 * Composes the receipt breakdown for one receipt item, skipping the call when the composer reports
 * nothing changed. It builds the flags from the stored change bits, not from the changed argument.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import app.points.BreakdownFormatter
import app.points.LorriTecReceiptItem

class ReceiptFilterLambda(
    val formatter: BreakdownFormatter,
    val item: LorriTecReceiptItem,
    val onFilterSelected: (List<String>, String) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Forwards the caller's change bits for the formatter and the callback
            ReceiptBreakdown(
                formatter,
                item,
                onFilterSelected,
                composer,
                (changedFlags and 0x380) or ((changedFlags shr 3) and 0xe)
            )
        }
    }
}
