/*
 * Builds constraints for one layout element. It links one anchor of the scope to an anchor of the
 * scope's c, and two more to anchors of refs, each with zero margin. Then it sets the element's
 * visibility from whether onClick is present.
 */
package app.rewards.detail2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import l4.r1_2
import androidx.constraintlayout.compose.VerticalAnchorable

class OptionalActionConstraintBlock(
    val refs: ConstrainedLayoutReference,
    val onClick: (() -> Unit)?
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val bottomAnchor = p1.f
        val topAnchor = p1.c.d
        HorizontalAnchorable.a_2.a(bottomAnchor, topAnchor, 0.0f, 6)

        val startAnchor = p1.e
        // These two links point at refs rather than at the scope's c, so the element is placed
        // relative to that reference.
        val endAnchor = this.refs.c
        VerticalAnchorable.a_2.a(startAnchor, endAnchor, 0.0f, 6)

        val endAnchor2 = p1.g
        val endAnchor3 = this.refs.e
        VerticalAnchorable.a_2.a(endAnchor2, endAnchor3, 0.0f, 6)

        // Shown only when there is a click action
        p1.e(if (onClick != null) r1_2.b else r1_2.d)
    }
}
