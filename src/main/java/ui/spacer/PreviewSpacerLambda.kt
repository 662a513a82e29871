/*
 * A restart block that reruns Spacers.PreviewSpacer with the captured changed mask, its lowest bit
 * forced on. The changed argument passed in is unused.
 */
package ui.spacer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import app.core.StackTraceDeduper

class PreviewSpacerLambda(
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        Spacers.PreviewSpacer(StackTraceDeduper.spreadBits(this.changed or 1), composer)
    }
}
