/*
 * Rebuilds a CollapsingAppBarState from a saved list, taking the decay spec and enabled flag from
 * the restorer.
 */
package app.ui.state2

import androidx.compose.animation.core.DecayAnimationSpec

class CollapsingAppBarStateRestorer(
    private val spec: DecayAnimationSpec<Float>,
    private val enabled: Boolean,
) : (List<Any?>) -> CollapsingAppBarState {
    /**
     * Expects the saver's order: max height, min height, raw offset. Wrong types fail the casts.
     */
    override fun invoke(
        saved: List<Any?>,
    ): CollapsingAppBarState =
        CollapsingAppBarState(
            decayAnimationSpec = spec,
            initialMaxHeight = saved[0] as Int,
            initialMinHeight = saved[1] as Int,
            initialOffset = saved[2] as Float,
            enabled = enabled,
        )
}
