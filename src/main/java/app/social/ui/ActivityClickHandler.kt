/*
 * Acts as a no-argument click callback for a milestone card. Invoking it first shares the card's
 * name. It then hands analytics.onFinished a MilestoneTappedEvent built from the card's fields,
 * the fixed labels "recent_activity" and "play_tab", and the card's index.
 */
package app.social.ui

import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.rewards.state.MilestoneCardState

internal class ActivityClickHandler(
    private val onShare: (String) -> Unit,
    private val item: MilestoneCardState,
    private val analytics: ResultListener,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Sharing runs before reporting, so if onShare throws, no event is sent.
        onShare(item.name)
        analytics.onFinished(
            MilestoneTappedEvent(
                item.name,
                item.visibility,
                item.SYSTEM,
                item.contentType,
                "recent_activity",
                "play_tab",
                index,
                item.type,
                null
            )
        )
    }
}
