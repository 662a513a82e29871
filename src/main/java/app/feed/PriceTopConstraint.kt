package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's opposite edge with a negative margin of 22, so the two overlap.
class PriceTopConstraint(
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    /**
     * Uses the same edges and -22 margin as SubtitleTopConstraint.
     */
    override fun invoke(cr: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.HorizontalAnchorable.a_2.a(cr.d, anchor.d, -22f, 4)
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(cr.e, anchor.c, 0.0f, 6)
    }
}
