/*
 * Runs the caller's click callback first, then reports a browse-games tap for the play tab,
 * flagging whether the game banner holds a promotion card.
 */
package app.social.ui

import app.analyticsevents.BrowseGamesTapped
import app.rewards.state.BannerVisibility
import app.listeners.ResultListener
import app.rewards.model.CardItem
import app.social.state.HomeScreenState

/** Click action for play tab navigation with analytics tracking. */
class PlayTabClickAction(
  private val onClick: () -> Unit,
  private val analytics: ResultListener,
  private val state: HomeScreenState.ActivityHubState.Success,
) : () -> Unit {
  override fun invoke() {
    onClick()
    val cta = state.gameCta as BannerVisibility.VisibleBanner
    // isPromo is true only for a PromotionCard banner.
    val isPromotional = cta.banner is CardItem.PromotionCard
    analytics.onStarted(
      BrowseGamesTapped(
        screenName = "play_tab",
        isPromo = isPromotional,
      ),
    )
  }
}
