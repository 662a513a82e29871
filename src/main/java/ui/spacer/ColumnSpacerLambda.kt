/*
 * A restart block that reruns Spacers.ColumnSpacer with the captured height. It ignores the
 * incoming changed argument and uses the captured mask with its lowest bit set.
 */
package ui.spacer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.BottomSheetScope
import runtime.Composer
import app.core.StackTraceDeduper

class ColumnSpacerLambda(
    val height: Float,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    var composition: BottomSheetScope? = null

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        Spacers.ColumnSpacer(height, composer, StackTraceDeduper.spreadBits(this.changed or 1))
    }
}
