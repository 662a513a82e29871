/*
 * Pins an element to the parent's bottom, start and end, then stretches its width to span those
 * links; PelraRaContent uses it for the open-settings button.
 */
package app.pelrara

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainChildrenLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val bottom = scope.bottom
        val parent = scope.parent
        bottom.linkTo(parent.bottom)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
