package app.collections

import app.boost3.BoostTier
import app.discover.ui.OfferListItemState
import app.flow.state.OfferImpression
import impressions.ImpressionSource
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.models.Offer
import java.util.UUID
import n3.b_2

/**
 * Pairs an offer's rendered list state with the impression tracking used when that offer is shown
 * inside a collection.
 */
data class CollectionOffer(
    val offerItemState: OfferListItemState,
    val impression: OfferImpression,
) {
    /**
     * Both samples are private, so only code inside this class can read them.
     */
    companion object {
        /**
         * Sample instance with empty strings, zero points, no multiplier and BoostTier.NONE, so
         * nothing optional is shown. The session lambda returns a new random UUID on every call,
         * so two calls never yield the same session id, while impression and brand ids stay fixed.
         */
        private val preview: CollectionOffer =
            CollectionOffer(
                offerItemState =
                    OfferListItemState(
                        offer = Offer(offerIndex = "offer_index"),
                        location = emptyList(),
                        offerCategories = null,
                        merchantImageUrl = "",
                        offerTitle = b_2("test"),
                        offerDescription = null,
                        expirationSpannable = "",
                        expirationDate = null,
                        pointsEligible = false,
                        showInactiveBadge = false,
                        isWalletEnabled = false,
                        loyaltyPoints = 0,
                        unlockedLoyaltyPoints = 0,
                        displayedPointsMultiplier = 0,
                        userPointsMultiplier = 0f,
                        isEligibleForMultiplier = false,
                        hasDisplayedMultiplier = false,
                        isNewOffer = false,
                        offerSource = "",
                        discountLabel = null,
                        discountLabelContentDescription = null,
                        boostTier = BoostTier.NONE,
                        cloOfferDetails = null,
                        producerOfferDetails = null,
                    ),
                impression =
                    OfferImpression(
                        sessionId = { _, _, _, _, _ -> UUID.randomUUID().toString() },
                        impressionId = { _, _, _, _ -> BrandDetailFetchBlock.IMPRESSION },
                        brandId = { _, _, _, _ -> BrandDetailFetchBlock.BRAND },
                        impressionSource = ImpressionSource.COLLECTIONS,
                    ),
            )

        /**
         * Same as preview except the offer carries an OfferProgress with seriesId 1, so code that
         * branches on offer progress can be exercised against it.
         */
        private val previewWithProgress: CollectionOffer =
            CollectionOffer(
                offerItemState =
                    OfferListItemState(
                        offer =
                            Offer(
                                offerIndex = "offer_index",
                                offerProgress =
                                    OfferProgress(
                                        seriesId = 1,
                                    ),
                            ),
                        location = emptyList(),
                        offerCategories = null,
                        merchantImageUrl = "",
                        offerTitle = b_2("test"),
                        offerDescription = null,
                        expirationSpannable = "",
                        expirationDate = null,
                        pointsEligible = false,
                        showInactiveBadge = false,
                        isWalletEnabled = false,
                        loyaltyPoints = 0,
                        unlockedLoyaltyPoints = 0,
                        displayedPointsMultiplier = 0,
                        userPointsMultiplier = 0f,
                        isEligibleForMultiplier = false,
                        hasDisplayedMultiplier = false,
                        isNewOffer = false,
                        offerSource = "",
                        discountLabel = null,
                        discountLabelContentDescription = null,
                        boostTier = BoostTier.NONE,
                        cloOfferDetails = null,
                        producerOfferDetails = null,
                    ),
                impression =
                    OfferImpression(
                        sessionId = { _, _, _, _, _ -> UUID.randomUUID().toString() },
                        impressionId = { _, _, _, _ -> BrandDetailFetchBlock.IMPRESSION },
                        brandId = { _, _, _, _ -> BrandDetailFetchBlock.BRAND },
                        impressionSource = ImpressionSource.COLLECTIONS,
                    ),
            )
    }
}
