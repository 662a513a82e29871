package app.social.ui

import app.core.ComposeUtils
import app.hilt.OpenAppDetailAction
import app.hilt.OpenGamesTabAction
import app.hilt.OpenSupportCategoryAction
import app.social.friends.FriendsTabCallback
import app.social.friends.SettingsAction
import app.social.state.HomeScreenState

/**
 * Holds everything the tab content needs so the same call can be replayed on recomposition without
 * the enclosing scope.
 */
class ContentRecomposer(
    val store: HomeScreenState.ActivityHubState,
    val onChange: OpenAppDetailAction,
    val onClick: FriendsTabCallback,
    val onDismiss: OpenGamesTabAction,
    val onSelect: OpenSupportCategoryAction,
    val onRetry: SettingsAction,
    val flags: Int
) : Function2<y1.k_2, Int, Unit> {
    // Runs the tab content again with the captured arguments when its scope recomposes.
    override operator fun invoke(composer: y1.k_2, changed: Int) {
        SocialTabScreens.SocialTabContent(
            store,
            onChange,
            onClick,
            onDismiss,
            onSelect,
            onRetry,
            composer,
            ComposeUtils.spreadBits((this.flags) or 1)
        )
    }
}
