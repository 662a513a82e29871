package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Places the reference right after the anchor and spans it across the parent's horizontal edges.
class StrikethroughConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * Zero margin means the reference touches the anchor. Only the vertical link depends on the
     * anchor.
     */
    override fun invoke(ref: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(ref.e, anchor.e, 0.0f, 6)
        val parent = ref.c
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.d, parent.b, 0.0f, 6)
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(ref.f, parent.d, 0.0f, 6)
    }
}
