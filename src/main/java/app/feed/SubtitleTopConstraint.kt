package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's opposite edge with a negative margin of 22, so the two overlap.
class SubtitleTopConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * Uses the d edges on both sides instead of the f edge, so the overlap of 22 is on the
     * opposite side from the title's.
     */
    override fun invoke(cr: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.d, anchor.d, -22f, 4)
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(cr.e, anchor.c, 0.0f, 6)
    }
}
