package app.dailyreward2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Starts after the end of [topAnchor] and aligns top and bottom with [bottomAnchor].
 */
class RelativeConstraintsLambda(
    val topAnchor: ConstrainedLayoutReference,
    val bottomAnchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * The component starts at topAnchor's end and is vertically centered against bottomAnchor.
     */
    override fun invoke(options: ConstrainScope) {
        options.start.linkTo(topAnchor.end)
        options.top.linkTo(bottomAnchor.top)
        options.bottom.linkTo(bottomAnchor.bottom)
    }
}
