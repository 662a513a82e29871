package app.offer

import app.badge.FeedRow
import app.boost3.BoostTier
import app.offers6.BenefitType
import org.joda.time.DateTime
import com.eldatra.data.offers.api.models.OfferBenefit
import com.eldatra.frisbee.model.contract.Sticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Offer Tile State for the Tiles in the Offers Screen.
 * Sealed type of (1) Loading tiles shown while first loading the screen, and (2) Success tiles
 * shown once offer data is loaded.
 */
sealed interface OfferTileState {
    /** Loading state for the tile as it's being initially loaded */
    data object Loading : OfferTileState

    /**
     * Real data to render a fully-built tile
     *
     * @param id the offer id
     * @param analyticsData analytics data
     * @param reactionAnalyticsData analytics data for the reaction row
     * @param rank offer rank
     * @param imageUrl the url of the offer image
     * @param pointValue the point value
     * @param originalOfferValue original offer value
     * @param benefit benefit type and amount
     * @param buyLabel the buy label
     * @param spendLabel the spend label
     * @param stickers stickers
     * @param oneTripLabel the one trip label
     * @param isRetailerRestricted whether the offer is a retailer restricted offer
     * @param isPelmedorOffer whether the offer is an pelmedor offer
     * @param isExpiring whether the offer is expiring soon
     * @param boostTier offer boost tier type
     * @param startDay start date of the offer
     * @param expirationRank expiration rank
     * @param description description
     * @param subHeader sub header for offers
     * @param offerProgress offer progress for total offers
     * @param reactionRowFlow reaction row of [FeedRow.ReactionRow]
     */
    data class Success internal constructor(
        val id: String,
        val analyticsData: Map<String, Any>,
        val reactionAnalyticsData: Map<String, Any>,
        val rank: Double?,
        val imageUrl: String?,
        val pointValue: Int,
        val originalOfferValue: String? = null,
        val benefit: OfferBenefit?,
        val buyLabel: String?,
        val spendLabel: String?,
        val stickers: List<Sticker>,
        val oneTripLabel: String? = null,
        val isRetailerRestricted: Boolean,
        val isPelmedorOffer: Boolean,
        val isExpiring: Boolean,
        val boostTier: BoostTier,
        val startDay: DateTime?,
        val expirationRank: Int,
        val description: String?,
        val subHeader: String?,
        val offerProgress: Flow<OfferProgressUiState>?,
        val reactionRowFlow: StateFlow<FeedRow.ReactionRow>?
    ) : OfferTileState {
        /**
         * Fixed sample tiles for skeleton and preview rendering.
         */
        companion object {
            /**
             * Placeholder uses an empty id and zero values; the long description and subheader
             * exercise truncation and ellipsis.
             */
            val PLACEHOLDER = Success(
                id = "",
                analyticsData = emptyMap(),
                reactionAnalyticsData = emptyMap(),
                rank = null,
                imageUrl = null,
                pointValue = 0,
                originalOfferValue = null,
                benefit = null,
                buyLabel = null,
                spendLabel = null,
                stickers = emptyList(),
                oneTripLabel = null,
                isRetailerRestricted = false,
                isPelmedorOffer = false,
                isExpiring = false,
                boostTier = BoostTier.NONE,
                startDay = null,
                expirationRank = 0,
                description = "Offer description that is long enough to get truncated " +
                    "to the next line and for ellipsis to show",
                subHeader = "Sub header that is so long that it will not fit on the card and " +
                    "therefore will be truncated",
                offerProgress = null,
                reactionRowFlow = null
            )

            /**
             * Preview copies the placeholder, overriding only the fields that show a benefit, buy
             * label, boost and progress; a single emitted progress of 0.75 goes with 2 of 4
             * remaining.
             */
            val PREVIEW = PLACEHOLDER.copy(
                rank = 0.0,
                pointValue = 0,
                benefit = OfferBenefit(BenefitType.POINTS_PER_DOLLAR, pointsPerDollar = 1000),
                buyLabel = "Buy 4",
                boostTier = BoostTier.SUPER,
                offerProgress = flowOf(
                    OfferProgressUiState(
                        shouldShowProgressOnNewTile = false,
                        shouldShowSegmentedOnNewTile = true,
                        isTotalOffer = false,
                        progress = 0.75f,
                        quantityRequired = 4,
                        quantityRemaining = 2
                    )
                ),
            )
        }
    }
}
