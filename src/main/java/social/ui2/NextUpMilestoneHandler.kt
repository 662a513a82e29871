/*
 * A tap handler for a next-up milestone card. It opens the card's app through the callback, then
 * logs a MilestoneTappedEvent with the card's header, sub-header and id. The source is always
 * "next_up", the screen is "game_landing" and the index is 0.
 */
package social.ui2

import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.rewards.model.Sticker2
import app.rewards.state.MilestoneCardState
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenAppSupport

class NextUpMilestoneHandler(
    private val onMilestoneOpened: GameDetailOpenAppSupport,
    private val analytics: ResultListener
) : (MilestoneCardState) -> Unit{

    override fun invoke(milestone: MilestoneCardState) {

        with (milestone) {
            onMilestoneOpened(appId)
            // This is true whenever promotionPoints is set at all, so a value of zero points still
            // counts as having a reward value.
            val rewardValue = promotionPoints != null
            // Logging runs after the open callback, so if that callback throws, no event is sent.
            analytics.onFinished(
                MilestoneTappedEvent(
                    appId           = appId,
                    appName         = header,
                    subHeaderText   = subHeader,
                    milestoneId     = id,
                    source          = "next_up",
                    screen          = "game_landing",
                    index           = 0,
                    hasRewardValue  = rewardValue,
                    stickerTypes    = stickers.map(Sticker2::type)
                )
            )
        }
    }
}
