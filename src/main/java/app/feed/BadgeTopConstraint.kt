package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's edge with a negative margin of 22, so the two overlap.
class BadgeTopConstraint(
    val width: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * The -22 margin makes the reference overlap the anchor instead of sitting next to it.
     */
    override fun invoke(cr: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.f, width.b, -22f, 4)
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(cr.e, width.c, 0.0f, 6)
    }
}
