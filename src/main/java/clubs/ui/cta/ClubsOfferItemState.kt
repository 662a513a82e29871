/*
 * Describes one offer row with its list position, deeplink, spacing and impression events.
 */
package clubs.ui.cta

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import app.discover.ui.OfferListItemState

/**
 * impressionKey defaults to a value built from index, so index 3 gives "ClubsOfferItemState-3".
 * Two items with the same index share that key unless one is passed in.
 */
internal data class ClubsOfferItemState(
    val offerListItemState: OfferListItemState,
    val index: Int,
    val deeplink: String,
    override val spacing: Float,
    val impressionEvent: ImpressionEvent,
    val impressionKey: String = "ClubsOfferItemState-$index",
    val impressionClickEvent: ComposeImpressionEvent
) : ClubsHeaderState
