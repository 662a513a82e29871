package clubs.ui.impression

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

/**
 * One clubs offer's impression bookkeeping, as ClubsCtaStateMapper builds it
 * (`OfferImpressionState(event.hashCode(), event, tapEvent)`) and the offer cards read it: the
 * impression's key/position, its impression event and the tap event (null for unenrolled users).
 */
data class OfferImpressionState(
    val position: Int,
    val impressionData: ImpressionEvent,
    val tapEvent: ComposeImpressionEvent?,
)
