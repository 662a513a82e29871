package app.dailyreward2

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shared constraint lambda that anchors the constrained component to the parent.
 */
object DefaultConstraintsLambda : Function1<ConstrainScope, Unit> {
    /**
     * Linking all four edges to the parent centers the component in both axes.
     */
    override fun invoke(constrainedComponent: ConstrainScope) {
        val constraints = constrainedComponent
        constraints.start.linkTo(constraints.parent.start)
        constraints.top.linkTo(constraints.parent.top)
        constraints.bottom.linkTo(constraints.parent.bottom)
        constraints.end.linkTo(constraints.parent.end)
    }
}
