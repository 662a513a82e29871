/*
 * Stateless constraint shared as one object. It anchors an element to the parent's top with no
 * margin and links both horizontal edges to the parent, which centers it.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainChainLambda : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(
            anchor = it.parent.top,
            margin = 0.dp,
        )
        it.start.linkTo(
            anchor = it.parent.start,
            margin = 0.dp,
        )
        it.end.linkTo(
            anchor = it.parent.end,
            margin = 0.dp,
        )
    }
}
