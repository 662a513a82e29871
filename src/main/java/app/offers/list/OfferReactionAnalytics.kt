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
        val event = OfferEventFactory.OfferReactionAnalyticsEvent(
            eventName,
            index,
            offer,
            impressionSource,
            sortModeValue,
            selectedTab,
            sortModeAnalyticsValue,
            pinned
        )
        analyticsEventHandler.onFinished(event)
    }
}
