/*
 * Recomposition callback that calls SocialTabScreens.SocialTabContent again with the activity-hub
 * state and five action handlers it captured, so the tab content can be redrawn without its caller
 * running.
 */
package app.social.ui

import app.hilt.OpenAppDetailAction
import app.hilt.OpenGamesTabAction
import app.hilt.OpenSupportCategoryAction
import app.social.friends.FriendsTabCallback
import app.social.friends.SettingsAction
import app.social.state.HomeScreenState
import androidx.compose.runtime.updateChangedFlags

/**
 * flags keeps the changed bits from the original call so the rerun can pass them on.
 */
class ContentRecomposer(
    val store: HomeScreenState.ActivityHubState,
    val onChange: OpenAppDetailAction,
    val onClick: FriendsTabCallback,
    val onDismiss: OpenGamesTabAction,
    val onSelect: OpenSupportCategoryAction,
    val onRetry: SettingsAction,
    val flags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Runs the tab content again with the captured arguments when its scope recomposes.
    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Setting bit 1 marks the call as forced, and updateChangedFlags adjusts the stored bits
        // so parameters reported as unchanged are checked again.
        SocialTabScreens.SocialTabContent(
            store,
            onChange,
            onClick,
            onDismiss,
            onSelect,
            onRetry,
            composer,
            updateChangedFlags((this.flags) or 1)
        )
    }
}
