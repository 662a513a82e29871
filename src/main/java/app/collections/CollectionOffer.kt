/*
 * Holds one offer as a collection list item: an OfferListItemState that carries the Offer plus its
 * precomputed tile state (texts, progress flags, segment sizes, boost tier, reaction and progress
 * flows), paired with an OfferImpression that supplies lambdas for building impression keys, view
 * events and click events under an ImpressionSource. The constructor and both properties are
 * internal, so code outside the module can neither build an instance nor read its parts. The
 * companion keeps two fixed sample instances. They differ only in whether the offer has an
 * OfferProgress, and both report FAKE impression events under ImpressionSource.COLLECTIONS.
 */
package app.collections

import app.boost3.BoostTier
import app.discover.ui.OfferListItemState
import app.flow.state.OfferImpression
import impressions.ImpressionSource
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.models.Offer
import java.util.UUID
import impressions.ImpressionEvent
import impressions.ComposeImpressionEvent
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Because this is a data class, equals, hashCode and toString cover both properties. Two instances
 * that wrap equal tile state still differ when their OfferImpression values differ, and how
 * OfferImpression compares is set by its own definition. As the samples show, the impression part
 * groups a key builder that takes five arguments, view and click event builders that take four
 * arguments each, and a source enum. Its component functions are internal like the properties, so
 * destructuring works only inside the module.
 */
data class CollectionOffer internal constructor(
    internal val offerItemState: OfferListItemState,
    internal val impression: OfferImpression,
) {
    /**
     * Both samples are private vals. They are built once, when CollectionOffer is first
     * initialized, and only code inside this class can reach them. They share the offer id
     * "offer_index" and identical tile state: every count, spacing and weight is 0, every
     * visibility and shouldShow flag is false, the texts are empty, and the header, reactions,
     * flows and original value are null. Since the ids match, any lookup that keys offers by id
     * alone treats the two samples as the same offer, even though one has progress and the other
     * does not.
     */
    companion object {
        /**
         * Sample instance with empty strings, zero points, no multiplier and BoostTier.NONE, so
         * nothing optional is shown. The key lambda returns a new random UUID on every call,
         * so two calls never yield the same key, while the impression events are the FAKE ones.
         */
        private val preview: CollectionOffer =
            CollectionOffer(
                offerItemState =
                    OfferListItemState(
                        offer = Offer(
                                id = "offer_index", offerProgress = null,
                                image = null, bannerImage = null, startDay = null, endDay = null, banner = null, description = null,
                                preamble = null, legal = null, category = null, resizableImage = null, featureLevel = null,
                                multitransaction = null, shareable = null, isFeatured = null, benefit = null, relatedBrands = null,
                                relatedBrandCodes = null, actionRequirementQuantityRequired = null, actionRequirementCentsRequired = null,
                                offerDescription = null, rank = null, actionRequirementType = null, termsAndConditions = null,
                                storeBadge = null, actionRequirementReceiptType = null, storeRestrictions = null, unlockedFrom = null,
                                videoId = null,
                            ),
                        stickers = emptyList(),
                        header = null,
                        multiTransactionProgressText = "",
                        multiTransactionAnnotatedText = buildAnnotatedString {},
                        adjustedProgress = null,
                        countdownText = "",
                        minifiedSubHeader = null,
                        multiTextNeedsPointIcon = false,
                        isTileSegmentedLayoutVisible = false,
                        isTileProgressBarVisible = false,
                        adjustedQuantityRequired = 0,
                        adjustedQuantityRemaining = 0,
                        segmentSpacing = 0,
                        segmentWeight = 0f,
                        shouldShowSegmentedOnNewTile = false,
                        shouldShowProgressOnNewTile = false,
                        shouldShowOfferReactionShimmer = false,
                        shouldShowAnyProgressSection = false,
                        storeCountText = "",
                        offerReaction = null,
                        offerReactionFlow = null,
                        filterVisibility = false,
                        boostTier = BoostTier.NONE,
                        offerProgressFlow = null,
                        originalOfferValue = null,
                    ),
                impression =
                    OfferImpression(
                        impressionKey = { _, _, _, _, _ -> UUID.randomUUID().toString() },
                        impressionEvent = { _, _, _, _ -> ImpressionEvent.FAKE },
                        impressionClickEvent = { _, _, _, _ -> ComposeImpressionEvent.FAKE },
                        impressionSource = ImpressionSource.COLLECTIONS,
                    ),
            )

        /**
         * Same as preview except the offer carries an OfferProgress (counts null), so code that
         * branches on offer progress can be exercised against it.
         */
        private val previewWithProgress: CollectionOffer =
            CollectionOffer(
                offerItemState =
                    OfferListItemState(
                        offer =
                            Offer(
                                id = "offer_index",
                                offerProgress =
                                    OfferProgress(
                                        completedDate = null, quantityRequired = null, quantityRemaining = null,
                                        dollarAmountRequired = null, dollarAmountRemaining = null, redemptionsAllowed = null, redemptionCount = null,
                                    ),
                                image = null, bannerImage = null, startDay = null, endDay = null, banner = null, description = null,
                                preamble = null, legal = null, category = null, resizableImage = null, featureLevel = null,
                                multitransaction = null, shareable = null, isFeatured = null, benefit = null, relatedBrands = null,
                                relatedBrandCodes = null, actionRequirementQuantityRequired = null, actionRequirementCentsRequired = null,
                                offerDescription = null, rank = null, actionRequirementType = null, termsAndConditions = null,
                                storeBadge = null, actionRequirementReceiptType = null, storeRestrictions = null, unlockedFrom = null,
                                videoId = null,
                            ),
                        stickers = emptyList(),
                        header = null,
                        multiTransactionProgressText = "",
                        multiTransactionAnnotatedText = buildAnnotatedString {},
                        adjustedProgress = null,
                        countdownText = "",
                        minifiedSubHeader = null,
                        multiTextNeedsPointIcon = false,
                        isTileSegmentedLayoutVisible = false,
                        isTileProgressBarVisible = false,
                        adjustedQuantityRequired = 0,
                        adjustedQuantityRemaining = 0,
                        segmentSpacing = 0,
                        segmentWeight = 0f,
                        shouldShowSegmentedOnNewTile = false,
                        shouldShowProgressOnNewTile = false,
                        shouldShowOfferReactionShimmer = false,
                        shouldShowAnyProgressSection = false,
                        storeCountText = "",
                        offerReaction = null,
                        offerReactionFlow = null,
                        filterVisibility = false,
                        boostTier = BoostTier.NONE,
                        offerProgressFlow = null,
                        originalOfferValue = null,
                    ),
                impression =
                    OfferImpression(
                        impressionKey = { _, _, _, _, _ -> UUID.randomUUID().toString() },
                        impressionEvent = { _, _, _, _ -> ImpressionEvent.FAKE },
                        impressionClickEvent = { _, _, _, _ -> ComposeImpressionEvent.FAKE },
                        impressionSource = ImpressionSource.COLLECTIONS,
                    ),
            )
    }
}
