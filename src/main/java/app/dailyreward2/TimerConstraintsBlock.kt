/*
 * A constraint block that puts an element's start at targetRef's end. It links the element's top
 * and bottom to parentRef's top and bottom, which centres it vertically on that reference.
 */
package app.dailyreward2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimerConstraintsBlock(
    private val targetRef: ConstrainedLayoutReference,
    private val parentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(targetRef.end)
        scope.top.linkTo(parentRef.top)
        scope.bottom.linkTo(parentRef.bottom)
    }
}
