/*
 * Function object that, for one loaded tile in a shelf, turns a reaction tap into an analytics
 * event and then forwards it. It reads the shelf name, pinned state and analytics parameters from
 * the shelf's content state.
 */
package app.discover.carousel

import app.analytics7.OfferReacted
import app.badge.FeedRow
import app.offer.OfferTileState
import app.offers2.CollectionShelfState
import impressions.ImpressionSource
import app.tracking.EventTracker

internal class ReactionClickHandler(
    private val eventTracker: EventTracker,
    private val state: CollectionShelfState,
    private val item: OfferTileState.SuccessTile,
    private val itemIndex: Int,
    private val absIndex: Int,
) : (FeedRow.ReactionRow) -> Unit {

    override fun invoke(reaction: FeedRow.ReactionRow) {
        val impressionSource = ImpressionSource.DISCOVER
        // Throws ClassCastException if the shelf is in any other state.
        val content = state as CollectionShelfState.Content
        val name = content.name
        val contains = content.pinnedOfferIds.contains(item.id)
        val event = OfferReacted(
            reaction,
            item,
            itemIndex,
            absIndex,
            name,
            contains,
            impressionSource,
            content.analyticsParams,
        )
        // Tracked before forwarding, so the event is recorded even if the handler below fails.
        eventTracker.track(event)
        content.onReactionClicked(reaction)
    }
}
