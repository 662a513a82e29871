/*
 * Builds a StateFlow of reaction rows for one offer, keyed by its id in the reactions store. It
 * first reads one value to seed the state, then re-collects the same upstream through
 * OfferReactionFlow. Each later value becomes a new row.
 */
package app.offers.list

import app.infra.CoroutineContextProvider
import app.offers.reactions2.OfferReactionByKeyFlow
import app.offers.reactions2.OfferReactionsFlow
import app.offers.reactions2.OfferReactionsStore
import app.badge.FeedRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

class ObserveOfferReactionUseCase(
    val offerReactionRepository: OfferReactionsStore,
    val coroutineContextProvider: CoroutineContextProvider,
    val buildOfferReactionUseCase: BuildOfferReactionUseCase,
) {
    /**
     * Returns null when the flow ends with no initial reaction, so callers must handle the absence of a flow.
     */
    suspend fun observeReaction(offerId: String, scope: CoroutineScope): StateFlow<FeedRow.ReactionRow>? {
        val byKey = OfferReactionByKeyFlow(
            upstream = offerReactionRepository.reactionsState,
            key = offerId,
        )

        val offersReactionsFlow = OfferReactionsFlow(byKey)
        // This collection ends after the first value. firstOrNull also gives null if that first
        // value is itself null.
        val initialReaction = offersReactionsFlow.distinctUntilChanged().firstOrNull()

        return initialReaction?.let {
            val initialReactionState = buildOfferReactionUseCase.buildReaction(offerId, it)
            // Passing this use case lets the flow reuse buildOfferReactionUseCase for every later
            // emission.
            val offerReactionFlow = OfferReactionFlow(offersReactionsFlow.distinctUntilChanged(), this, offerId)
            // Collection runs on the main context inside the caller's scope. It stops 5 seconds
            // after the last subscriber leaves and restarts on the next subscriber.
            offerReactionFlow.stateIn(
                scope = scope + coroutineContextProvider.mainContext(),
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = initialReactionState,
            )
        }
    }
}
