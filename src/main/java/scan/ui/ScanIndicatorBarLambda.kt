/*
 * Calls ReceiptEdge again with the stored modifier and spreadBits of changedBits with bit 0 set,
 * ignoring the changed value it is given.
 */
package scan.ui

import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import kotlin.jvm.internal.Lambda

class ScanIndicatorBarLambda(@JvmField val modifier: Modifier, @JvmField val changedBits: Int) : Lambda<Unit>(2), Function2<y1.k_2, Int, Unit> {
    override fun invoke(composer: y1.k_2, changed: Int) {
        ReceiptEdge(this.modifier, composer, StackTraceDeduper.spreadBits(this.changedBits or 1))
    }
}
