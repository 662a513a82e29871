/*
 * Constrains a composable to sit horizontally centred between another reference's start and end
 * edges.
 */
package app.social.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

class ConstraintBlock(private val other: ConstrainedLayoutReference, private val anchor: HorizontalAnchor) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.linkTo(other.start, other.end, bias = 0.5f)
        // Linking both top and bottom to the same anchor centres the element vertically on that
        // line.
        p1.top.linkTo(anchor)
        p1.bottom.linkTo(anchor)
    }
}
