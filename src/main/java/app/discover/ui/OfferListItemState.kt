/*
 * Holds the precomputed values that one offer row needs to render: texts, progress and segment
 * layout figures, visibility flags, reaction state and boost tier. Most fields are plain values
 * fixed at construction. `offerReactionFlow` and `offerProgressFlow` can also carry live StateFlow
 * updates alongside the snapshot values, `offerReaction` and the offer's own progress.
 * `hasProgress` reads only the offer's cached progress, never the flow. A null progress object or
 * null progress counts as zero, so it gives false. Because `hasProgress` is declared in the class
 * body, it is computed once per instance on first access and is left out of `equals`, `hashCode`
 * and `copy`.
 */
package app.discover.ui

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.badge.FeedRow
import app.boost3.BoostTier
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.models.Offer

data class OfferListItemState(
    val offer: Offer,
    val stickers: List<OfferSticker>,
    val header: String?,
    val multiTransactionProgressText: String,
    val multiTransactionAnnotatedText: AnnotatedString,
    val adjustedProgress: Float?,
    val countdownText: String,
    val minifiedSubHeader: Int?,
    val multiTextNeedsPointIcon: Boolean,
    val isTileSegmentedLayoutVisible: Boolean,
    val isTileProgressBarVisible: Boolean,
    val adjustedQuantityRequired: Int,
    val adjustedQuantityRemaining: Int,
    val segmentSpacing: Int,
    val segmentWeight: Float,
    val shouldShowSegmentedOnNewTile: Boolean,
    val shouldShowProgressOnNewTile: Boolean,
    val shouldShowOfferReactionShimmer: Boolean = false,
    val shouldShowAnyProgressSection: Boolean,
    val storeCountText: String,
    val offerReaction: FeedRow.ReactionRow?,
    val offerReactionFlow: StateFlow<FeedRow.ReactionRow?>? = null,
    val filterVisibility: Boolean = false,
    val boostTier: BoostTier,
    val isClickable: Boolean = true,
    val offerProgressFlow: StateFlow<OfferProgress?>? = null,
    val originalOfferValue: String? = null,
) {
    /**
     * True when the offer's cached progress is greater than zero.
     */
    val hasProgress: Boolean by lazy {
        (offer.offerProgress?.progress ?: 0) > 0
    }

    companion object {
        /**
         * This is a single shared placeholder with blank texts, zero counts, no progress and
         * `BoostTier.NONE`. `isClickable` is the only flag left true, so a placeholder row is
         * still marked clickable.
         */
        val EMPTY: OfferListItemState =
            OfferListItemState(
                offer = Offer.EMPTY,
                stickers = listOf(),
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
                isClickable = true,
                offerProgressFlow = null,
                originalOfferValue = null,
            )
    }
}
