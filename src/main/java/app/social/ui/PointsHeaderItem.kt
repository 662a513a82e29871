/*
 * Shows the game banner as one lazy list item and builds its click handler from the same callback,
 * logger and state.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listeners.ResultListener
import app.drarifen.Banner
import app.rewards.state.BannerVisibility
import app.social.friends.FriendsTabCallback
import app.social.state.ActivityHubState

/**
 * Lazy list item that shows the game banner of a loaded activity hub.
 */
internal class PointsHeaderItem(
    private val onBack: FriendsTabCallback,
    private val eventLogger: ResultListener,
    private val state: ActivityHubState.Success,
) {
    /**
     * The LazyItemScope argument is accepted but never read.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Padded on every side except the bottom.
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        // Precondition: gameCta must be a VisibleBanner, or this cast throws.
        val banner = (state.gameCta as BannerVisibility.VisibleBanner).banner
        Banner(
            banner = banner,
            onClick = GameBannerClickAction(onBack, eventLogger, state),
            modifier = modifier,
        )
    }
}
