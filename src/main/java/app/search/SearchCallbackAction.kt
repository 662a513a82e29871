package app.search

import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.rewards.model.Sticker
import app.rewards.state.MilestoneCardState
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame

/**
 * A tap on a game list row outside the featured next-up list (written as it exists nowhere; the completed tab
 * passes its tab index, the open-game callback and the router, as ExpiredMilestoneHandler does for the expired tab).
 */
sealed interface SearchCallbackAction : (Int, MilestoneCardState) -> Unit {

    /** Opens the tapped row's game, then reports the tap with the row's index (the tab at [tabIndex]: 1, completed). */
    class NonFeatureItemClicked(
        private val tabIndex: Int,
        private val onAppPressed: GameListOpenGame,
        private val analytics: Lazy<ResultListener>,
    ) : SearchCallbackAction {
        /**
         * The game opens before the tap is reported. If onAppPressed throws, no event is sent.
         */
        override fun invoke(index: Int, milestone: MilestoneCardState) {
            onAppPressed(milestone.appId)
            // The listener behind Lazy is resolved on the first tap, not when the action is built.
            analytics.value.onFinished(
                MilestoneTappedEvent(
                    appId = milestone.appId,
                    appName = milestone.header,
                    milestoneId = milestone.id,
                    milestoneDescription = milestone.subHeader,
                    contentType = if (tabIndex == 1) "completed" else "next_up",
                    screenName = "game_list",
                    index = index,
                    isPromo = milestone.wasPartOfPromotion,
                    stickerTypes = milestone.stickers.map(Sticker::type),
                ),
            )
        }
    }
}
