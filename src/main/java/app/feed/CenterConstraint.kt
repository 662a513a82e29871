/*
 * Builds one constraint block that pins three anchors of the constrained reference to the matching
 * anchors of the scope's c reference with zero margin. ShopBadgeContent applies it to the price
 * visual.
 */
package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Pins the reference to the parent's edges.
class CenterConstraint(arity: Int) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(cr: androidx.constraintlayout.compose.ConstrainScope) {
        val parent = cr.c
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.d, parent.b, 0.0f, 6)
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.f, parent.d, 0.0f, 6)
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(cr.e, parent.c, 0.0f, 6)
    }

    companion object {

        /**
         * This instance holds no anchor of its own, so every caller can share it without
         * remembering a copy.
         */
        val INSTANCE = CenterConstraint(1)
    }
}
