/*
 * Sets an element 16 dp above the parent's bottom. Its horizontal anchors center it within the
 * span from startReference's start to endReference's end.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainRowLambda(
    val startReference: ConstrainedLayoutReference,
    val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(
            anchor = it.parent.bottom,
            margin = 16.dp,
        )
        it.start.linkTo(startReference.start, 0.dp)
        it.end.linkTo(endReference.end, 0.dp)
    }
}
