package app.dailyreward2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns start, top and bottom with the same edges of [anchor].
 */
class AnchorConstraintsLambda(
    val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * The end edge is left free, so the component's width comes from its own modifier.
     */
    override fun invoke(receiver: ConstrainScope) {
        receiver.start.linkTo(anchor.start)
        receiver.top.linkTo(anchor.top)
        receiver.bottom.linkTo(anchor.bottom)
    }
}
