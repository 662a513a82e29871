/*
 * Gathers everything the offer detail screen shows into one immutable snapshot: the offer model,
 * precomputed display flags, texts and counts, and nested states for reactions, video preview,
 * provider CTA, boost tier, sharing and action cards. As a data class it is updated with copy and
 * compared structurally, and the list fields use ImmutableList so they cannot be changed in place.
 */
package app.offers.detail

import app.boost3.Boost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.boost3.BoostTier
import app.discover.ui.OfferSticker
import app.offers6.OfferLink
import app.offers.model2.NewOffer
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import videoads.VideoLoadState

/**
 * Several flags overlap and nothing here links them: hasExcludesOrLimitsSection and
 * hasAtLeastOneBulletedList are stored apart from hasIncludesSection, hasExcludesSection and
 * hasLimitsSection, so whoever builds this state must set them consistently. Redemption counts are
 * Int while the adjusted quantities are Long.
 */
data class OfferDetailUiState(
    val offer: NewOffer,
    val redemptionsAllowed: Int,
    val redemptionProgress: Float,
    val shouldShowSegmentedRedemptionBars: Boolean,
    val shouldShowRedemptions: Boolean,
    val boosts: ImmutableList<Boost>,
    val redemptionsRemaining: Int,
    val multiTransactionProgressText: Pair<Int, String>?,
    val pointsText: String,
    val secondaryPointsText: String?,
    val isDetailsSegmentedLayoutVisible: Boolean,
    val adjustedQuantityRequired: Long,
    val hasIncludesSection: Boolean,
    val hasExcludesSection: Boolean,
    val hasLimitsSection: Boolean,
    val hasExcludesOrLimitsSection: Boolean,
    val hasAtLeastOneBulletedList: Boolean,
    val shouldShowBrandGrid: Boolean,
    val topCircleImage: String?,
    val shouldUseDarkIcons: Boolean,
    val adjustedQuantityRemaining: Long,
    val shouldShowClub: Boolean,
    val stickers: ImmutableList<OfferSticker>,
    val redemptionCountdownText: String,
    val expiresToday: Boolean,
    val countdownTextRedesign: String,
    val retailers: OfferRetailersData?,
    val primaryCtaData: OfferLink?,
    val isDetailsLinearProgressVisible: Boolean,
    val hasVideoAd: Boolean,
    val offerReactionState: OfferReactionState,
    val videoPreviewPlayerState: VideoLoadState,
    val connectPelmedorCtaState: ProviderState,
    val boostTier: BoostTier,
    val shareState: OfferShareState,
    val actionRequirementState: CardsState,
) {
    /**
     * The nested NewOffer is built purely by position: an empty string, two zero Longs, a run of
     * nulls, two false flags, a zero Int, more nulls and an empty list, so reordering NewOffer's
     * parameters can shift these values without a compile error when the types still match.
     */
    companion object {
        /**
         * Zeros, nulls, false and empty collections almost everywhere; the exceptions are
         * shouldShowClub and hasVideoAd set to true, boostTier at MAX, video in Loading, reactions
         * Initial, provider CTA Hide, share EMPTY and cards Single.
         */
        val Default = OfferDetailUiState(
            offer = NewOffer(
                "", 0L, 0L,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false,
                null, null, null, null, null, null, null, null,
                0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                emptyList()
            ),
            redemptionsAllowed = 0,
            redemptionProgress = 0f,
            shouldShowSegmentedRedemptionBars = false,
            shouldShowRedemptions = false,
            boosts = persistentListOf(),
            redemptionsRemaining = 0,
            multiTransactionProgressText = null,
            pointsText = "[POINT_ICON] 1000",
            secondaryPointsText = null,
            isDetailsSegmentedLayoutVisible = false,
            adjustedQuantityRequired = 0L,
            hasIncludesSection = false,
            hasExcludesSection = false,
            hasLimitsSection = false,
            hasExcludesOrLimitsSection = false,
            hasAtLeastOneBulletedList = false,
            shouldShowBrandGrid = false,
            topCircleImage = null,
            shouldUseDarkIcons = false,
            adjustedQuantityRemaining = 0L,
            shouldShowClub = true,
            stickers = persistentListOf(),
            redemptionCountdownText = "",
            expiresToday = false,
            countdownTextRedesign = "",
            retailers = null,
            primaryCtaData = null,
            isDetailsLinearProgressVisible = false,
            offerReactionState = OfferReactionState.Initial,
            videoPreviewPlayerState = VideoLoadState.Loading,
            hasVideoAd = true,
            connectPelmedorCtaState = ProviderState.Hide,
            boostTier = BoostTier.MAX,
            shareState = OfferShareState.EMPTY,
            actionRequirementState = CardsState.Single
        )
    }
}
