/*
 * Supplies a ConstraintLayout constraint block, usable wherever a ConstrainScope lambda is
 * expected, that stretches the element across the gap from startAnchor's end to endAnchor's start
 * and centers it vertically in the parent, all margins zero.
 */
package app.coupons.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AlignBetweenAnchorsConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        c.width = Dimension.fillToConstraints
        c.height = Dimension.wrapContent

        c.start.linkTo(startAnchor.end, margin = 0.dp)
        c.top.linkTo(c.parent.top, margin = 0.dp)
        c.end.linkTo(endAnchor.start, margin = 0.dp)
        c.bottom.linkTo(c.parent.bottom, margin = 0.dp)
    }
}
