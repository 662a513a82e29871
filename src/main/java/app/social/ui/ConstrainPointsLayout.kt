package app.social.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for an element below [constraints]: it spans the parent's width and keeps
 * 24dp to the reference above and to the parent's bottom.
 */
internal class ConstrainPointsLayout(
    private val constraints: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Start and end both link to the parent, so the element spans the full width between them.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The 24dp top margin keeps the gap to the reference above at 24dp.
        scope.top.linkTo(constraints.bottom, 24.dp)
        scope.bottom.linkTo(scope.parent.bottom, 24.dp)
    }
}
