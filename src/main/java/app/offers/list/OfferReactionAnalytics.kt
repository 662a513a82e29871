package app.offers.list

import app.badge.FeedRow
import app.listeners.ResultListener
import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer
import offer.analytics.OfferEventFactory

class OfferReactionAnalytics(private val analyticsEventHandler: ResultListener) {

    fun sendReactionEvent(
        offer: Offer,
        reaction: FeedRow.ReactionRow,
        impressionSource: ImpressionSource,
        selectedTab: String? = null,
        index: Int?,
        sortModeValue: String?,
        sortModeAnalyticsValue: String,
        pinned: Boolean = false
    ) {
        // The event name follows the new state: true means the row is now liked.
        val eventName = if (reaction.userReacted) {
            "offer_liked"
        } else "offer_unliked"
        // The event's own parameters; it takes a brand id where this call had sortModeValue (no
        // counterpart, dropped), and no brand id is at hand here.
        val event = OfferEventFactory.OfferReactionAnalytics(
            name = eventName,
            index = index,
            offer = offer,
            impressionSource = impressionSource,
            brandId = null,
            selectedTab = selectedTab,
            sortModeAnalyticsValue = sortModeAnalyticsValue,
            pinned = pinned,
        )
        analyticsEventHandler.onFinished(event)
    }
}
