package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Places the reference 12 beyond the anchor and spans it across the parent's horizontal edges.
class PointsTextConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * The positive margin of 12 leaves a gap from the anchor, while the horizontal edges follow
     * the parent.
     */
    override fun invoke(ref: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(ref.e, anchor.e, 12f, 4)
        val parent = ref.c
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.d, parent.b, 0.0f, 6)
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.f, parent.d, 0.0f, 6)
    }
}
