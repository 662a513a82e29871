package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's edge with a negative margin of 22, so the two overlap.
class TitleTopConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * Same rules as BadgeTopConstraint: a -22 overlap on one axis and alignment on the other.
     */
    override fun invoke(cr: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.f, anchor.b, -22f, 4)
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(cr.e, anchor.c, 0.0f, 6)
    }
}
