package app.social.ui

import app.analyticsevents.BrowseGamesTapped
import app.listeners.ResultListener
import app.rewards.model.CardItem
import app.rewards.state.BannerVisibility
import app.social.friends.FriendsTabCallback
import app.social.state.ActivityHubState

/**
 * Runs [onClick], then logs a "play_tab" browse games event that tells whether the play tab
 * banner is a promotion card.
 */
internal class PlayTabClickAction(
    private val onClick: FriendsTabCallback,
    private val analytics: ResultListener,
    private val state: ActivityHubState.Success,
) : () -> Unit {
    /**
     * The callback runs before the event is logged, so the event is not logged if the callback
     * throws.
     */
    override fun invoke() {
        onClick()
        // The cast throws ClassCastException unless the play tab call to action is a visible
        // banner.
        val event = BrowseGamesTapped(
            source = "play_tab",
            isPromoted = (state.playTabCta as BannerVisibility.VisibleBanner).banner is CardItem.PromotionCard,
        )
        analytics.onStarted(event)
    }
}
