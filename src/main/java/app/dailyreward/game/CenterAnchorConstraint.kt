/*
 * Single shared constraint block that pins a composable's end edge to its parent's end edge.
 */
package app.dailyreward.game

import androidx.constraintlayout.compose.ConstrainScope

object CenterAnchorConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            constrainAs.end.linkTo(constrainAs.parent.end)
        }
    }
}
