/*
 * Places an element between a reference's end and the parent's end with 24 dp on each side, and
 * spans the parent's height with 16 dp insets at top and bottom.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainColumnLambda(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, 16.dp)
        it.bottom.linkTo(it.parent.bottom, 16.dp)
        it.start.linkTo(reference.end, 24.dp)
        it.end.linkTo(it.parent.end, 24.dp)
        it.width = Dimension.wrapContent
    }
}
