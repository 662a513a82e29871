package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Lines the reference up with the anchor's horizontal edges and overlaps one of its sides by 12.
class PointsRowConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * The horizontal edges come from the anchor, with a -12 overlap on the other axis.
     */
    override fun invoke(ref: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(ref.g, anchor.e, -12f, 4)
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.d, anchor.b, 0.0f, 6)
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.f, anchor.d, 0.0f, 6)
    }
}
