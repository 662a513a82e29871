/*
 * Placement block that puts the placeable at the origin. It reads the z-index from the holder on
 * each run, so a changed value takes effect at the next placement.
 */
package app.animation3

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable

class GraphicsLayerLambda(
    @JvmField val placeable: Placeable,
    @JvmField val zIndexHolder: ZIndexHolder
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as Placeable.PlacementScope
        val zIndex = zIndexHolder.zIndex.floatValue
        with(p1) { placeable.place(0, 0, zIndex) }
        return Unit
    }
}
