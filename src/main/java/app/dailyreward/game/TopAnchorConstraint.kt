/*
 * Constraint block that places a composable's absolute left edge at an anchor's absolute left
 * edge, shifted by margin dp, which may be negative.
 */
package app.dailyreward.game

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopAnchorConstraint(
    val anchor: ConstrainedLayoutReference,
    val margin: Float
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            constrainAs.absoluteLeft.linkTo(
                anchor.absoluteLeft,
                margin = margin.dp
            )
        }
    }
}
