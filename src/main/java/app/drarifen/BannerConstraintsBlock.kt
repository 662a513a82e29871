/*
 * Supplies ConstraintLayout constraints that pin an element 6dp inside the parent's top, bottom
 * and end, start it 12dp after the referenced element, and let it wrap its content width.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BannerConstraintsBlock(val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 6.dp)
        scope.bottom.linkTo(scope.parent.bottom, 6.dp)
        // The start edge hangs off refs, so the element sits after that element rather than at the
        // parent's start.
        scope.start.linkTo(refs.end, 12.dp)
        scope.end.linkTo(scope.parent.end, 6.dp)
        scope.width = Dimension.wrapContent
    }
}
