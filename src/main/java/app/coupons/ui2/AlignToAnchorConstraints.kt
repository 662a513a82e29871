/*
 * Constraint block that sizes the element to its content width and links it between the parent's
 * start and the anchor's start, so it sits centered in that gap and vertically centered in the
 * parent.
 */
package app.coupons.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AlignToAnchorConstraints(private val anchor: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        c.width = Dimension.wrapContent

        c.start.linkTo(c.parent.start, margin = 0.dp)
        c.top.linkTo(c.parent.top, margin = 0.dp)
        c.end.linkTo(anchor.start, margin = 0.dp)
        c.bottom.linkTo(c.parent.bottom, margin = 0.dp)
    }
}
