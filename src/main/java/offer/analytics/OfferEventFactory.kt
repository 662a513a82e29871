/*
 * Builds analytics and impression events for offer cards, small offer cards and the offer detail
 * screen. The four create functions bundle a list index, impression source and caller extras into
 * OfferImpressionEventData and pass it with the offer to the tapped and impression event classes.
 * Those classes rebuild their parameter maps in getters on each read by merging extras, fixed
 * flags and offerImpressionAttributes. In each merge, later maps replace earlier keys.
 * nonNullParams drops null-valued pairs, so optional fields are left out instead of being sent as
 * null.
 */
package offer.analytics

import analytics2.AnalyticsEvent
import app.offers.model2.NewOffer
import com.lanlevan.lanlevan.models.Offer
import impressions.CarouselImpressionData
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions.ImpressionSource
import java.time.Duration
import java.time.Instant
import java.util.Date
import offerdetail.OfferDetailArgs
import impressions.ImpressionSource as ScreenImpressionSource

object OfferEventFactory {

    /**
     * Only currentIndex, impressionSource and extras go into the shared impression data. Pinned is
     * passed on as a separate flag, and extras defaults to an empty map.
     */
    fun createOfferTapped(
        currentIndex: Int,
        offer: Offer,
        sortModeAnalyticsValue: String,
        extras: Map<String, Any> = emptyMap(),
        impressionSource: ScreenImpressionSource,
        isPinned: Boolean = false,
    ) =
        OfferTappedEvent(
            offer = offer,
            sortModeAnalyticsValue = sortModeAnalyticsValue,
            impressionEventData = OfferImpressionEventData(currentIndex, impressionSource, extras),
            pinned = isPinned
        )

    /**
     * Unlike createOfferTapped, this takes no pinned flag and requires extras from the caller.
     */
    fun createOfferPreviewTapped(
        offer: Offer,
        sortModeAnalyticsValue: String,
        currentIndex: Int,
        impressionSource: ScreenImpressionSource,
        extras: Map<String, Any>,
    ) =
        OfferPreviewTappedEvent(
            offer = offer,
            sortModeAnalyticsValue = sortModeAnalyticsValue,
            impressionEventData = OfferImpressionEventData(currentIndex, impressionSource, extras),
        )

    /**
     * The locked flag is required here, while pinned and extras default to false and empty.
     */
    fun createOfferImpression(
        offer: Offer,
        sortModeAnalyticsValue: String,
        isLocked: Boolean,
        currentIndex: Int,
        impressionSource: ScreenImpressionSource,
        isPinned: Boolean = false,
        extras: Map<String, Any> = emptyMap(),
    ) = OfferImpressionEvent(
        offer = offer,
        sortModeAnalyticsValue = sortModeAnalyticsValue,
        locked = isLocked,
        pinned = isPinned,
        impressionEventData = OfferImpressionEventData(currentIndex, impressionSource, extras),
    )

    /**
     * This matches createOfferImpression but has no pinned flag, so preview impressions never
     * report "pinned".
     */
    fun createOfferPreviewImpression(
        currentIndex: Int,
        offer: Offer,
        sortModeAnalyticsValue: String,
        extras: Map<String, Any>,
        impressionSource: ScreenImpressionSource,
        isLocked: Boolean,
    ) = OfferPreviewImpressionEvent(
        offer = offer,
        sortModeAnalyticsValue = sortModeAnalyticsValue,
        locked = isLocked,
        impressionEventData = OfferImpressionEventData(currentIndex, impressionSource, extras),
    )

    @Suppress("UNCHECKED_CAST")
    private fun nonNullParams(vararg elements: Pair<String,Any?>): Map<String, Any> {
        return elements.filter { it.second != null }.toMap() as Map<String, Any>
    }

    /**
     * Extras are carried next to the CarouselImpressionData fields, and each event puts them first
     * in its merge.
     */
    data class OfferImpressionEventData(
        override val currentIndex: Int,
        override val impressionSource: ImpressionSource,
        val extras: Map<String, Any>,
    ) : CarouselImpressionData

    /**
     * The CTA text is sent under "link_copy".
     */
    data class SmallOfferExploreMoreClickAnalyticsEvent(val ctaText:String) :
        AnalyticsEvent(
            name = "explore_more_button_tapped",
            properties = mapOf("link_copy" to ctaText)
        )

    data class SmallOfferReactionLikedAnalyticsEvent(
        val reacted:Boolean,
        val offerId: String,
        val receiptId: String,
    ) : AnalyticsEvent(
        name = "small_offer_card_liked",
        properties = mapOf(
            "reacted" to reacted,
            "offer_id" to offerId,
            "receipt_id" to receiptId
        )
    )

    /**
     * Scroll flags let the viewed event report whether the user scrolled and whether they reached
     * the end.
     */
    data class SmallOfferReactionImpression(
        val index: Int,
        val source: ScreenImpressionSource,
        val receiptId: String,
        val hasScrolled:Boolean,
        val hasScrolledToEnd:Boolean,
        val extras: Map<String, Any>,
    ) : ImpressionEvent() {
        override val eventName: String = "small_offer_card_viewed"
        override val properties: Map<String, Any?>
            get() {
            // None of these values can be null, so nonNullParams keeps every key here.
            val basicProperties = nonNullParams(
                "index" to index,
                "screen_name" to source.screenName,
                "receipt_id" to receiptId,
                "has_scrolled" to hasScrolled,
                "has_scrolled_to_end" to hasScrolledToEnd
            )
            // The basic properties come after extras, so they win on a clash. For example, extras
            // {index=9} with index 2 reports index 2.
            return extras + basicProperties
        }

    }

    data class SmallOfferClickAnalyticsEvent(
        val position: Int,
        val offerId: String,
        val receiptId: String,
    ) : ComposeImpressionEvent(
        eventName = "small_offer_card_tapped"
    ) {
        /**
         * Unlike the getter-based events, this map is built once when the event is constructed.
         */
        private val eventParams = mapOf(
            "position" to position,
            "offer_id" to offerId,
            "receipt_id" to receiptId
        )
        override val params: Map<String, Any?>
            get() = eventParams
    }

    class OfferTappedEvent(
        val offer: Offer,
        val sortModeAnalyticsValue: String,
        val pinned: Boolean,
        val impressionEventData: OfferImpressionEventData,
    ) : ComposeImpressionEvent(
        eventName = "offer_tapped"
    ) {
        /**
         * This is recomputed on every read. The merge order is extras, then the fixed flags, then
         * the offer attributes, so each later map can override keys from the earlier ones.
         */
        override val params: Map<String, Any?>
            get() {
            val sourceExtras = impressionEventData.extras
            // is_deeplink and from_widget are always false from this path. boost_tier is left out
            // when the offer has no boost tier or getBoostedTierIntOrNull yields null.
            val commonParams = nonNullParams(
                "is_deeplink" to false,
                "from_widget" to false,
                "boost_tier" to offer.boostTier?.getBoostedTierIntOrNull(),
                "pinned" to pinned
            )
            val attributes = offerImpressionAttributes(offer, impressionEventData, sortModeAnalyticsValue)
            return sourceExtras + commonParams + attributes
        }
    }

    class OfferPreviewTappedEvent(
        val offer: Offer,
        val sortModeAnalyticsValue: String,
        val impressionEventData: OfferImpressionEventData,
    ) : ComposeImpressionEvent(
        eventName = "offer_preview_tapped"
    ) {
        /**
         * The merge order is the same as OfferTappedEvent, but only the two fixed false flags are
         * added.
         */
        override val params: Map<String, Any?>
            get() {
            val sourceExtras = impressionEventData.extras
            val commonParams = nonNullParams(
                "is_deeplink" to false,
                "from_widget" to false,
            )
            val attributes = offerImpressionAttributes(offer, impressionEventData, sortModeAnalyticsValue)
            return sourceExtras + commonParams + attributes
        }
    }

    class OfferImpressionEvent(
        val offer: Offer,
        val sortModeAnalyticsValue: String,
        val locked: Boolean,
        val pinned: Boolean,
        val impressionEventData: OfferImpressionEventData,
    ) : ImpressionEvent() {


        override val eventName: String = "offer_impression"
        override val properties: Map<String, Any?>
            get() {
            val sourceExtras = impressionEventData.extras
            // is_locked and pinned are always present. boost_tier appears only when it resolves to
            // a non-null value.
            val commonParams = nonNullParams(
                "is_locked" to locked,
                "boost_tier" to offer.boostTier?.getBoostedTierIntOrNull(),
                "pinned" to pinned
            )
            val attributes = offerImpressionAttributes(offer, impressionEventData, sortModeAnalyticsValue)
            return  sourceExtras + commonParams + attributes
        }
    }

    class OfferPreviewImpressionEvent(
        val offer: Offer,
        val sortModeAnalyticsValue: String,
        val locked: Boolean,
        val impressionEventData: OfferImpressionEventData,
    ) : ImpressionEvent() {


        override val eventName: String = "offer_preview_impression"

        override val properties: Map<String, Any?>
            get() {
            val sourceExtras = impressionEventData.extras
            // Only is_locked is added, so preview impressions carry neither boost_tier nor pinned.
            val commonParams = nonNullParams(
                "is_locked" to locked,
            )
            val attributes = offerImpressionAttributes(offer, impressionEventData, sortModeAnalyticsValue)
            return  sourceExtras + commonParams + attributes
        }
    }

    /**
     * The name parameter supplies the event name, so one class serves several reaction events.
     * Properties are fixed at construction. The screen, brand, tab and pinned values override
     * offerTapAttributes on shared keys, and a null brandId or selectedTab is omitted.
     */
    data class OfferReactionAnalytics(
        override val name: String,
        val index: Int?,
        val offer: Offer,
        val impressionSource: ScreenImpressionSource,
        val brandId: String?,
        val selectedTab: String?,
        val sortModeAnalyticsValue: String?,
        val pinned: Boolean,
    ) : AnalyticsEvent(
        name = name,
        properties = offerTapAttributes(offer, index, sortModeAnalyticsValue)
                + nonNullParams(
            "screen_name" to impressionSource.screenName,
            "brand_id" to brandId,
            "selected_tab" to selectedTab,
            "pinned" to pinned
        ),
    )

    /**
     * progress falls back to 0 when either progress or its percentage is null. category is omitted
     * when null.
     */
    data class OfferDetailsViewedAnalyticsEvent(
        val offer: NewOffer,
    ) : AnalyticsEvent(
        name = "offer_detail_viewed",
        properties = nonNullParams(
            "offer_id" to offer.offerId,
            "progress" to (offer.progress?.percentage ?: 0),
            "category" to offer.category
        )
    )

    /**
     * The event name is built from ctaType. For example, "share" gives
     * "offer_detail_share_button_tapped". This uses mapOf, so a null url or text stays in the map
     * as a null value.
     */
    data class OfferDetailCtaClickedEvent(
        val url: String?,
        val offerId: String,
        val text: String?,
        val ctaType: String,
    ) : AnalyticsEvent(
        name = "offer_detail_${ctaType}_button_tapped",
        properties = mapOf(
            "url" to url,
            "offer_id" to offerId,
            "button_text" to text
        )
    )

    /**
     * When both offerId and error are null, the event carries an empty property map.
     */
    data class OfferDetailsLoadFailedAnalyticsEvent(
        val offerId: String?,
        val error: String?,
    ) : AnalyticsEvent(
        name = "offer_detail_loading_failed",
        properties = nonNullParams(
            "offer_id" to offerId,
            "error" to error
        )
    )

    /**
     * offerId is non-null, so nonNullParams always keeps it here.
     */
    data class OfferRetailersViewedAnalyticsEvent(
        val offerId: String,
    ) : AnalyticsEvent(
        name = "offer_detail_retailers_list_viewed",
        properties = nonNullParams(
            "offer_id" to offerId
        )
    )

    /**
     * As with load failures, each null value is dropped independently.
     */
    data class OfferRetailersErrorAnalyticsEvent(
        val offerId: String?,
        val error: String?,
    ) : AnalyticsEvent(
        name = "offer_detail_retailer_restrictions_api_call_failed",
        properties = nonNullParams(
            "offer_id" to offerId,
            "error" to error
        )
    )

    /**
     * Each field that is null on the offer or args is omitted, while progress defaults to 0 as in
     * the viewed event.
     */
    data class OfferDetailsSharePressedAnalyticsEvent(
        val offer: NewOffer,
        val args: OfferDetailArgs,
    ) : AnalyticsEvent(
        name = "share_offer",
        properties = nonNullParams(
            "offer_id" to offer.offerId,
            "source" to args.source,
            "index" to args.currentIndex,
            "sort_applied" to args.sortMode,
            "related_brands" to offer.relatedBrandIds,
            "category" to offer.category,
            "progress" to (offer.progress?.percentage ?: 0),
            "points_available" to offer.benefit?.benefitPointsEarned,
            "days_to_expire" to Duration.between(
                Date(System.currentTimeMillis()).toInstant(),
                Instant.ofEpochMilli(offer.endTime)
            ).toDays(),
        )
    )
}
