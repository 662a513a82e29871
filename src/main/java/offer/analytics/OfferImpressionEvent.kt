/*
 * Reports an offer_impression event. Its properties add a fixed is_locked flag and the boost tier
 * to the shared impression attributes, which are built from the offer, the carousel data and the
 * sort mode's analytics value.
 */
package offer.analytics

import com.lanlevan.lanlevan.discover.models.SortMode as OfferFilter
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import impressions.CarouselImpressionData
import impressions.ImpressionEvent

class OfferImpressionEvent(
    val offer: Offer,
    val sortMode: OfferFilter,
    impressionEventData: OfferImpressionEventData,
) : ImpressionEvent() {
    val isLocked = false
    /**
     * Exposes the constructor data under the CarouselImpressionData type that
     * offerImpressionAttributes accepts.
     */
    val impressionEventData: CarouselImpressionData = impressionEventData
    override val eventName = "offer_impression"

    /**
     * With +, an entry from the right-hand map replaces a same-key entry from the left-hand map.
     */
    override fun getProperties(): Map<String, Any> = mapOfNotNull(
        "is_locked" to isLocked,
        "boost_tier" to offer.boostTier?.getBoostedTierIntOrNull()
    ) + offerImpressionAttributes(offer, impressionEventData, sortApplied = sortMode.analyticsValue)
}
