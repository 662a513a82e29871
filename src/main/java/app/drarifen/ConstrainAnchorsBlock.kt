/*
 * Constraint block that pins an element to the parent's start edge and stretches it vertically
 * from the top of one reference to the bottom of another.
 */
package app.drarifen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAnchorsBlock(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(topRef.top)
        scope.bottom.linkTo(bottomRef.bottom)
    }
}
