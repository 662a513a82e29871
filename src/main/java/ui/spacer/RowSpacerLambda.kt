/*
 * A restart block that reruns Spacers.RowSpacer with the captured width. It ignores the incoming
 * changed argument and uses the captured mask with its lowest bit set.
 */
package ui.spacer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.ScaffoldScope
import runtime.Composer
import app.core.StackTraceDeduper

class RowSpacerLambda(
    val width: Float,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    var composition: ScaffoldScope? = null

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        Spacers.RowSpacer(width, composer, StackTraceDeduper.spreadBits(this.changed or 1))
    }
}
