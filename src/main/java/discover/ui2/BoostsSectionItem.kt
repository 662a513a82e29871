/*
 * Shows the twelve-card boosts skeleton in a lazy list item while showLoading is true, using the
 * given enter and exit transitions.
 */
package discover.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BoostsSectionItem(
    private val showLoading: Boolean,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) {
    /**
     * Being an extension on LazyItemScope, this can only be called from within a lazy list item's
     * content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        AnimatedVisibility(
            visible = showLoading,
            enter = enterTransition,
            exit = exitTransition,
            content = smallBoostsSkeletonContent,
        )
    }
}
