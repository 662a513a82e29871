/*
 * Links the end edge of the constrained composable to a given vertical anchor, for use as a
 * constrainAs block.
 */
package app.dailyreward.game

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AnchorConstraintBlock(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            constrainAs.end.linkTo(anchor)
        }
    }
}
