/*
 * Describes the cards a receipt page can show, as a sealed set that a when can match exhaustively.
 * Each card exposes deeplink. ClubCard, ShopCard and BillboardCard require it, StandaloneOfferCard
 * allows null, and the other four fix it to null. Analytics events reach a card in one of two
 * ways. ClubCard and StandaloneOfferCard take them as constructor values, while ShopCard and
 * BillboardCard build them from receiptId. Each toString override prints a short label in place of
 * the class name.
 */
package app.offers.model

import app.club.events.ClubsCtaClickEvent
import app.club.events.ClubsCtaImpressionEvent
import app.pendingresult.Url
import app.receipt2.ReceiptClickEvent
import app.receipt2.ReceiptEvent
import app.shop.events.ShopCtaTapped
import app.shop.events.ShopCtaViewed
import billboard.events.BillboardCtaClicked
import billboard.events.BillboardCtaViewed
import clubs.ui.cta.ClubsCtaState
import com.eldatra.receiptdetail.data.api.models.NudgeableProduct

sealed interface SpecialtyCardState {
    /**
     * Null means the card has no navigation target. Implementations may narrow the type to a
     * non-null String.
     */
    val deeplink: String?

    data class ClubCard(
        val clubCtaState: ClubsCtaState,
        override val deeplink: String,
        val impressionEvent: ClubsCtaImpressionEvent,
        val impressionClickEvent: ClubsCtaClickEvent
    ) : SpecialtyCardState {
        // Printed under the label Club, including both events.
        override fun toString(): String {
            return "Club(" +
                "clubCtaState=$clubCtaState, " +
                "deeplink=$deeplink, " +
                "impressionEvent=$impressionEvent, " +
                "impressionClickEvent=$impressionClickEvent" +
                ")"
        }
    }

    /**
     * Products are nullable and kept apart from brandImages, so a nudge can show brand logos with
     * no product list.
     */
    data class NudgeCard(
        val bannerImage: String,
        val text: String,
        val buttonText: String,
        val brandImages: List<Url>,
        val products: List<NudgeableProduct>?
    ) : SpecialtyCardState {
        /**
         * Because this is declared in the body, it is left out of equals, hashCode and copy and is
         * always null.
         */
        override val deeplink: String? = null

        override fun toString(): String {
            return "Nudge(" +
                "bannerImage=$bannerImage, " +
                "text=$text, " +
                "buttonText=$buttonText, " +
                "brandImages=$brandImages, " +
                "products=$products" +
                ")"
        }
    }

    /**
     * Wraps an OldReceiptCardState and never links anywhere.
     */
    data class OldReceiptCard(
        val state: OldReceiptCardState
    ) : SpecialtyCardState {
        override val deeplink: String? = null

        override fun toString(): String {
            return "OldReceipt(" +
                "state=$state" +
                ")"
        }
    }

    data class PlayCard(
        val shouldAnimate: Boolean
    ) : SpecialtyCardState {
        override val deeplink: String? = null

        /**
         * Prints deeplink even though it is always null for this card.
         */
        override fun toString(): String {
            return "Play(" +
                "deeplink=$deeplink, " +
                "shouldAnimate=$shouldAnimate" +
                ")"
        }
    }

    /**
     * Has no fields, so every reference is the same instance.
     */
    data object PersonalRecordCard : SpecialtyCardState {
        override val deeplink: String? = null

        override fun toString(): String {
            return "PersonalRecord"
        }
    }

    data class ShopCard(
        val imageUrl: String,
        val receiptId: String,
        override val deeplink: String
    ) : SpecialtyCardState {
        /**
         * Built once per instance from receiptId. As body properties these events do not affect
         * equality, but a copy with a new receiptId rebuilds them.
         */
        val impressionEvent = ShopCtaViewed(receiptId = receiptId)
        val clickEvent = ShopCtaTapped(receiptId = receiptId)

        override fun toString(): String {
            return "Shop(" +
                "imageUrl=$imageUrl, " +
                "receiptId=$receiptId, " +
                "deeplink=$deeplink" +
                ")"
        }
    }

    data class BillboardCard(
        override val deeplink: String,
        val shouldAnimate: Boolean,
        val imageUrl: String,
        val imageAltText: String,
        val receiptId: String
    ) : SpecialtyCardState {

        /**
         * Derived from receiptId the same way as in ShopCard, so both events always name this
         * card's receipt.
         */
        val impressionEvent = BillboardCtaViewed(receiptId = receiptId)
        val clickEvent = BillboardCtaClicked(receiptId = receiptId)

        /**
         * Prints shouldAnimate last, which differs from its declaration order.
         */
        override fun toString(): String {
            return "Billboard(" +
                "deeplink=$deeplink, " +
                "imageUrl=$imageUrl, " +
                "imageAltText=$imageAltText, " +
                "receiptId=$receiptId, " +
                "shouldAnimate=$shouldAnimate" +
                ")"
        }
    }

    /**
     * Takes its events ready-made as constructor values, so unlike in ShopCard they count toward
     * equality and copy.
     */
    data class StandaloneOfferCard(
        val state: OfferCardState,
        override val deeplink: String?,
        val impressionEvent: ReceiptEvent.Standalone,
        val impressionClickEvent: ReceiptClickEvent.OfferRedemptionClickedEvent
    ) : SpecialtyCardState {
        override fun toString(): String {
            return "StandaloneOffer(" +
                "state=$state, " +
                "deeplink=$deeplink, " +
                "impressionEvent=$impressionEvent, " +
                "impressionClickEvent=$impressionClickEvent" +
                ")"
        }
    }
}
