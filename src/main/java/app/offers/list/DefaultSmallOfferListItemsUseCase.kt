/*
 * Turns a list of offer ids into a flow of list states for small offer tiles. Each list of offers
 * from the repository goes through transformLatest, which may first emit a loading state and then
 * emits a success list built by mapOffer for every offer. mapOffer starts the reaction and
 * progress flows in the caller's scope and wraps them in a presenter. The hasResults field belongs
 * to the instance, so every flow returned by generateState reads and writes the same value.
 */
package app.offers.list

import app.concurrency.concurrentMap
import app.localization.LocalizationManager
import offer.analytics.OfferImpressionAttributes
import app.boost3.BoostTier
import app.offers.data.OfferRepository
import app.offers4.OfferPresenter
import app.offers.presenter.OfferProgressModelFlow
import app.offer.reaction.ReceiptType
import app.offer.OfferListState
import app.offer.OfferProgressUiState
import app.offer.OfferTileState
import app.offers.urgency.UrgencyIcon
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.yield

internal class DefaultSmallOfferListItemsUseCase(
    private val offerRepository: OfferRepository,
    private val localizationManager: LocalizationManager,
    private val generateOfferReactionState: ObserveOfferReactionUseCase,
    private val generateOfferProgressState: ObserveOfferProgressUseCase,
) {
    /**
     * Starts true, so the first non-empty offers list shows a loading state; after each success it
     * holds whether that success list was empty.
     */
    private var hasResults = true

    fun generateState(
        ids: List<String>,
        coroutineScope: CoroutineScope,
    ): Flow<OfferListState> {
        // transformLatest cancels the block still running for an older offers list when a newer
        // one arrives, so tiles from a stale list are not emitted after the newer list starts.
        return a71.i_2.n(a71.i_2.u(offerRepository.getOffersByIds(ids), OfferFlowLambda(2, null)))
            .transformLatest { offers ->
                if (hasResults && offers.isNotEmpty()) {
                    // Example: a list of 3 offers while hasResults is true emits
                    // LoadingList(listSize = 3) before any tile is built; an empty list never
                    // emits a loading state.
                    emit(OfferListState.LoadingList(listSize = offers.size))
                }

                // yield gives each mapping a cancellation point, so a newer offers list arriving
                // mid-mapping can stop the remaining mapOffer calls.
                val items = offers.concurrentMap { offer ->
                    yield()
                    mapOffer(offer, coroutineScope)
                }

                // Example: a first list of 2 offers emits loading, then success, and sets
                // hasResults to false, so later updates with offers emit only SuccessList and no
                // loading state.
                emit(OfferListState.SuccessList(items = items))
                // If there are no items in the success state, show the placeholder on the next update.
                hasResults = items.isEmpty()
            }
    }

    /**
     * Builds one tile state: both observe calls launch their work in the given scope, and the
     * presenter built from the offer and those two flows supplies the buy, spend and progress
     * values.
     */
    private suspend fun mapOffer(
        offer: Offer,
        coroutineScope: CoroutineScope,
    ): OfferTileState.SuccessTile {
        val offerReactionPillFlow = generateOfferReactionState.observeReaction(
            offerId = offer.id,
            scope = coroutineScope,
        )

        val offerProgressFlow = generateOfferProgressState.observeOfferProgress(
            offerId = offer.id,
            scope = coroutineScope,
        )

        val presenter = OfferPresenter(offer, offerReactionPillFlow, offerProgressFlow, localizationManager)

        // progress falls back to 0 when the offer has no progress data, so this key always has a
        // number.
        val analyticsAttributes = mapOfNotNull(
            "offer_ID" to offer.id,
            "related_brands" to offer.relatedBrands,
            "category" to offer.category,
            "points_available" to offer.pointsEarned,
            "days_to_expiration" to offer.endDay?.let {
                r91.h_2.r(r91.b_2(), it).a.toString()
            },
            "progress" to (offer.offerProgress?.progress ?: 0),
            "dollar_amount_remaining" to offer.offerProgress?.dollarAmountRemaining,
            "dollar_amount_required" to offer.offerProgress?.dollarAmountRequired,
            "quantity_remaining" to offer.offerProgress?.quantityRemaining,
            "quantity_required" to offer.offerProgress?.quantityRequired,
            "redemptions_allowed" to offer.offerProgress?.redemptionsAllowed,
            "redemption_count" to offer.offerProgress?.redemptionCount,
            "rank" to offer.rank,
            "urgency_description" to offer.urgency?.description,
            "boost_tier" to offer.boostTier?.getBoostedTierIntOrNull(),
        )
        val analyticsEvent = OfferImpressionAttributes.offerTapAttributes(offer, null, null)

        // The image comes from bannerImage first; without it, resizableImage gets a size query
        // appended (img becomes img?height=500&width=500); without either, image is used. A null
        // store restriction count counts as 0, so retailerRestriction is false. A missing urgency
        // icon counts as NONE, so isEnding is false. When the progress flow is non-null the tile
        // gets a live OfferProgressModelFlow; otherwise a fixed OfferProgressUiState, computed
        // once from the presenter at build time, is passed to a71.m_2.
        val offerTileState = OfferTileState.SuccessTile(
            id = offer.id,
            analyticsAttributes = analyticsAttributes,
            analyticsEvent = analyticsEvent,
            rank = offer.rank,
            offerImageUrl = offer.bannerImage
                ?: offer.resizableImage?.let { "$it?height=500&width=500" }
                ?: offer.image,
            pointsBadgeText = offer.pointsEarned,
            originalOfferValue = offer.benefit?.originalPointsEarnedText,
            offerBenefitText = offer.benefit,
            buyText = presenter.buyText(),
            spendText = presenter.spendText(),
            stickers = offer.stickers.orEmpty(),
            retailerRestriction = (offer.storeRestrictions?.count ?: 0) > 0,
            isPelmedorOffer = offer.actionRequirementReceiptType == ReceiptType.DIGITAL,
            isEnding = (offer.urgency?.icon ?: UrgencyIcon.NONE) != UrgencyIcon.NONE,
            boostTier = offer.boostTier ?: BoostTier.NONE,
            startDate = offer.startDay,
            expirationDate = offer.expirationRank,
            subHeaderText = offer.subHeader,
            detailText = offer.detail,
            progressModel = offerProgressFlow?.let { OfferProgressModelFlow(it, presenter) } ?: a71.m_2(
                OfferProgressUiState(
                    isPointsEligible = presenter.isPointsEligible(),
                    isBelowGoal = presenter.isBelowGoal(),
                    offerIsTotalType = offer.isTotalType(),
                    progressFraction = presenter.progressFraction(),
                    progressGoal = presenter.goal(),
                    progressQuantity = presenter.quantity(),
                ),
            ),
            reactionState = offerReactionPillFlow,
        )
        return offerTileState
    }
}
