/*
 * A click handler for rows of the expired-games list. It first opens the tapped app through the
 * GameListOpenGame callback, then reports a MilestoneTappedEvent tagged "expired" on the
 * "game_list" screen.
 */
package social.ui2

import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.rewards.model.Sticker
import app.rewards.state.MilestoneCardState
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame

class ExpiredMilestoneHandler(
    private val onAppPressed: GameListOpenGame,
    private val analytics: Lazy<ResultListener>
) : (Int, (MilestoneCardState)) -> Unit {

    override fun invoke(index: Int, milestone: MilestoneCardState) {
        onAppPressed(milestone.appId)
        // Because analytics is Lazy, the ResultListener is only resolved on the first tap. appName
        // takes milestone.id, milestoneId, description and promo are sent as null, and
        // stickerTypes lists each sticker's type in order.
        analytics.value.onFinished(
            MilestoneTappedEvent(
                appId           = milestone.appId,
                appName         = milestone.id,
                milestoneId     = null,
                milestoneDescription = null,
                contentType     = "expired",
                screenName      = "game_list",
                index           = index,
                isPromo         = null,
                stickerTypes    = milestone.stickers.map(Sticker::type)
            )
        )
    }
}
