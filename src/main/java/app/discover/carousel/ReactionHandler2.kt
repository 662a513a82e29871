/*
 * Handles a reaction on a card in a titled Discover section by reporting an OfferReacted event to
 * the listener and then forwarding the reaction to the section.
 */
package app.discover.carousel

import app.analytics7.OfferReacted
import app.badge.FeedRow
import app.listeners.ResultListener
import app.offer.OfferTileState
import app.offers2.SectionState
import impressions.ImpressionSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ReactionHandler2(
    private val index: Int,
    private val shelfIndex: Int,
    private val section: SectionState,
    private val listener: ResultListener,
    private val tile: OfferTileState.SuccessTile,
) : Lambda(1), Function1<FeedRow.ReactionRow, Unit> {

    override fun invoke(badge: FeedRow.ReactionRow) {
        // The local shadows the property; a section that is not a TitledSection throws
        // ClassCastException before anything is reported.
        val section = section as SectionState.TitledSection
        val analytics =
            OfferReacted(
                badge = badge,
                cardItem = tile,
                cardIndex = index,
                sectionIndex = shelfIndex,
                sectionTitle = section.firstItemKey,
                impressionSource = ImpressionSource.DISCOVER,
            )
        // The listener is called first, so if onFinished throws, the section never sees the
        // reaction.
        listener.onFinished(analytics)
        section.onReactionClicked(badge)
    }
}
