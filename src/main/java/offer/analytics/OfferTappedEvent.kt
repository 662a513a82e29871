/*
 * Reports an offer tap as offer_tapped. Its params combine fixed false deeplink and widget flags
 * and the boost tier with the shared impression attributes.
 */
package offer.analytics

import com.lanlevan.lanlevan.discover.models.SortMode as OfferFilter
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import impressions.CarouselImpressionData
import impressions.ComposeImpressionEvent

class OfferTappedEvent(
    val offer: Offer,
    val sortMode: OfferFilter,
    impressionEventData: OfferImpressionEventData,
) : ComposeImpressionEvent(eventName = "offer_tapped") {

    val impressionEventData: CarouselImpressionData = impressionEventData

    /**
     * If a key appears in both maps, the shared attributes on the right of + win.
     */
    override fun getParams(): Map<String, Any> = mapOfNotNull(
        "is_deeplink" to false,
        "from_widget" to false,
        "boost_tier" to offer.boostTier?.getBoostedTierIntOrNull()

    ) + offerImpressionAttributes(offer, impressionEventData, sortApplied = sortMode.analyticsValue)
}
