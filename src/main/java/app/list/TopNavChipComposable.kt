/*
 * Renders the top-nav chip from the nav view model's state, collected with the lifecycle, and
 * opens the social hub when the chip is clicked.
 */
package app.list

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.reactions.RewardsColors

class TopNavChipComposable(
    private val fragment: AppBarFragment,
) {
    @Composable
    operator fun invoke() {
        val pointsChipViewModel = fragment.navViewModel.value.topNavChipState.collectAsStateWithLifecycle()
        RewardsColors.TopNavChip(
            pointsChipViewModel.value,
            onTopNavChipClick = NavigateToSocialHubAction(fragment)
        )
    }
}
