/*
 * Re-invokes the receipt breakdown section with arguments captured at construction, ignoring the
 * changed value it is called with. Only the stored flags, with the lowest bit forced on, are sent
 * through updateChangedFlags.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.points.BreakdownFormatter
import receipts.PointsBreakdown

class ReceiptFilterDetailLambda(
    val category: PointsBreakdown.Category,
    val formatter: BreakdownFormatter,
    val onFilterSelected: (List<String>, String) -> Unit,
    val position: Int,
    val layoutState: d1.c1_2,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: stored flags 0x30 become 0x31 before conversion.
        val flags = updateChangedFlags(changedFlags or 1)
        ReceiptBreakdownSection(category, formatter, onFilterSelected, position, layoutState, composer, flags)
    }
}
