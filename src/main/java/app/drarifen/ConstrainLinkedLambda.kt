/*
 * Stacks an element between two references, 16 dp below aboveReference and 8 dp above
 * belowReference. Both sides link to the parent's edges, so its content-sized width is centered
 * horizontally.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

public class ConstrainLinkedLambda(
    val aboveReference: ConstrainedLayoutReference,
    val belowReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(aboveReference.bottom, 16.dp)
        it.bottom.linkTo(belowReference.top, 8.dp)
        it.start.linkTo(it.parent.start, 0.dp)
        it.end.linkTo(it.parent.end, 0.dp)
        it.width = Dimension.wrapContent
    }
}
