package app.redemption.card

import kotlin.jvm.internal.Lambda

/**
 * Draws the whole canvas in one fixed color passed as a Long.
 */
class CanvasColorLambda(val color: Long) : Lambda<Unit>(1), Function1<s2.f_2, Unit> {
    override fun invoke(d: s2.f_2) {
        // Only color is supplied; 126 selects defaults for the remaining parameters.
        s2.f_2.z0(d, color, 0.0f, 0L, 0.0f, null, 126)
    }
}
