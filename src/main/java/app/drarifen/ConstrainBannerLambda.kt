/*
 * ConstraintLayout rule that places an element 2 dp past the end of a reference, aligns it to the
 * reference's top and bottom, and sizes its width to its content.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBannerLambda(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(reference.top, 0.dp)
        it.bottom.linkTo(reference.bottom, 0.dp)
        it.start.linkTo(reference.end, 2.dp)
        it.width = Dimension.wrapContent
    }
}
