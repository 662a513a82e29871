/*
 * Defines the impression events for the receipt detail screen as a sealed hierarchy of three data
 * classes. Each subclass supplies a fixed event name and builds its properties map on every read
 * by adding its own fields to the shared receipt_id, receipt_item_index and screen_name entries
 * from eventParams. A Standalone built through the secondary constructor starts with both scroll
 * flags false. New scroll state is applied only by building a fresh instance through
 * withScrollState.
 */
package app.receipt2

import app.boost3.BoostTier
import impressions.ImpressionEvent

sealed class ReceiptEvent : ImpressionEvent() {
    abstract val receiptId: String
    abstract val receiptItemIndex: String?

    val eventParams: Map<String, Any?> get() = mapOf(
        "receipt_id" to receiptId,
        "receipt_item_index" to receiptItemIndex,
        "screen_name" to "receipt_detail"
    )

    data class Standalone(
        override val receiptId: String,
        override val receiptItemIndex: String?,
        val offerId: String,
        val currentProgress: Int,
        val points: Int?,
        val hasScrolled: Boolean,
        val scrolledToBottom: Boolean
    ) : ReceiptEvent() {
        private val impressionName = "offer_redemption_impression"

        // Convenience constructor with a different parameter order that sets hasScrolled and
        // scrolledToBottom to false. Its leading Int parameter keeps it from clashing with the
        // primary constructor, which starts with a String.
        constructor(
            currentProgress: Int,
            points: Int?,
            receiptId: String,
            receiptItemIndex: String?,
            offerId: String
        ) : this(
            receiptId,
            receiptItemIndex,
            offerId,
            currentProgress,
            points,
            false,
            false
        )

        // Map addition keeps left-side entries unless a right-side key repeats one. None of these
        // keys overlap eventParams, so the result has eight entries, including null points.
        override val properties: Map<String, Any?>
            get() = eventParams + mapOf(
                "offer_id" to offerId,
                "progress" to currentProgress,
                "points_available" to points,
                "has_scrolled" to hasScrolled,
                "scrolled_to_bottom" to scrolledToBottom
            )


        override val eventName: String
            get() = impressionName

        companion object {
            /**
             * This lets Java callers use Standalone.withScrollState directly. Every other field is
             * copied from base, so the result equals base exactly when both flags match.
             */
            @JvmStatic
            fun withScrollState(
                base: Standalone,
                hasScrolled: Boolean,
                scrolledToBottom: Boolean
            ): Standalone {
                return Standalone(
                    receiptId = base.receiptId,
                    receiptItemIndex = base.receiptItemIndex,
                    offerId = base.offerId,
                    currentProgress = base.currentProgress,
                    points = base.points,
                    hasScrolled = hasScrolled,
                    scrolledToBottom = scrolledToBottom
                )
            }
        }
    }

    /**
     * Narrows receiptItemIndex to a non-null String, so its receipt_item_index entry is never
     * null.
     */
    data class PointsPerDollar(
        override val receiptId: String,
        override val receiptItemIndex: String,
        val brandId: String,
        val quantityPurchased: Int,
        val pointsEarned: Int,
        val fido: String?,
        val boostTier: BoostTier,
        val rate: String?,
        val hasScrolled: Boolean,
        val scrolledToBottom: Boolean
    ) : ReceiptEvent() {
        private companion object {
            const val impressionName = "point_earning_item_impression"
        }

        override val eventName: String
            get() = impressionName

        /**
         * boost_tier comes from tierInt, and fido and rate are kept even when null, unlike the
         * filtered boost entries in RenmeTor.
         */
        override val properties: Map<String, Any?>
            get() = eventParams + mapOf(
                "brand_id" to brandId,
                "quantity_purchased" to quantityPurchased,
                "points_earned" to pointsEarned,
                "fido" to fido,
                "boost_tier" to boostTier.tierInt,
                "rate" to rate,
                "has_scrolled" to hasScrolled,
                "scrolled_to_bottom" to scrolledToBottom
            )
    }

    /**
     * Unlike PointsPerDollar, this also carries title and boostId, and reports boost_tier through
     * boostedTierIntOrNull instead of tierInt.
     */
    data class RenmeTor(
        override val receiptId: String,
        override val receiptItemIndex: String,
        val brandId: String,
        val title: String,
        val quantityPurchased: Int,
        val pointsEarned: Int,
        val fido: String?,
        val boostId: String?,
        val boostTier: BoostTier,
        val rate: String?,
        val hasScrolled: Boolean,
        val scrolledToBottom: Boolean
    ) : ReceiptEvent() {
        private val impressionName = "point_boost_card_impression"

        override val eventName: String
            get() = impressionName

        // Blank ids/rates and null values are left out of the boost part
        override val properties: Map<String, Any?>
            get() = eventParams + mapOf(
                "brand_id" to brandId,
                "title" to title,
                "quantity_purchased" to quantityPurchased,
                "points_earned" to pointsEarned,
                "fido" to fido,
                "has_scrolled" to hasScrolled,
                "scrolled_to_bottom" to scrolledToBottom
            ) + mapOf(
                "boost_id" to boostId?.takeUnless { it.isBlank() },
                "boost_tier" to boostTier.boostedTierIntOrNull,
                "rate" to rate?.takeUnless { it.isBlank() }
            ).filter {
                // The filter binds only to the last mapOf, so a null fido from the first map is
                // still sent. When a boost value is dropped, its key is absent from the result and
                // is not present with a null value.
                it.value != null
            }
    }
}
