/*
 * Draws a circle in one color; the Long's bits are read unchanged as a ULong to build the Color.
 */
package app.redemption.card

import kotlin.jvm.internal.Lambda

class CanvasColorLambda(val color: Long) : Lambda<Unit>(1), Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    override fun invoke(d: androidx.compose.ui.graphics.drawscope.DrawScope) {
        d.drawCircle(androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
