/*
 * Milestone card click handler: forwards the card's appId to onTitleClick, then reports a
 * MilestoneTappedEvent built from the card and its list index to the tracker.
 */
package app.social.ui

import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.rewards.state.MilestoneCardState

class MilestoneClickHandler(
    val onTitleClick: (String) -> Unit,
    val tracker: ResultListener
) : (Int, MilestoneCardState) -> Unit {

    override fun invoke(index: Int, milestone: MilestoneCardState) {
        onTitleClick(milestone.appId)
        // Any non-null promotionPoints, including zero, counts as promoted.
        val wasPromoted = milestone.promotionPoints != null
        val stickerTypes = milestone.stickers.map { it.type }
        // The two string literals are fixed for every tap; only card fields and index vary.
        val payload = MilestoneTappedEvent(
            milestone.appId,
            milestone.header,
            milestone.id,
            milestone.subHeader,
            "next_up",
            "play_tab",
            index,
            wasPromoted,
            stickerTypes
        )
        tracker.onFinished(payload)
    }
}
