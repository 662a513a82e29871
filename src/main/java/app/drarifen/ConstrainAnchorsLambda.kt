/*
 * Constraint block that links a composable's top, start and end to its parent, leaving the bottom
 * unconstrained; one shared instance is reused.
 */
package app.drarifen

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAnchorsLambda : Function1<ConstrainScope, Unit> {
    companion object {
        val instance = ConstrainAnchorsLambda()
    }

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
