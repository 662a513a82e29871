/*
 * Constraint block that pins an element's start to the parent's start and centers it vertically
 * between the parent's top and bottom.
 */
package app.counter

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintCenterLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start)
        scope.top.linkTo(parentRef.top)
        scope.bottom.linkTo(parentRef.bottom)
    }
}
