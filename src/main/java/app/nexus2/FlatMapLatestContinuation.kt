/*
 * Turns nullable landing content into a stream of points UI states and forwards it to the given
 * collector. Null content yields a single ErrorState. Otherwise the offer ids from the carousel
 * pages become an offer-card flow. That flow is combined with the intro-animation and merchant
 * flows, and UiStateMapContinuation maps each combination to a state.
 */
package app.nexus2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import checkout.ui.PointsState
import app.nexus.offers.OfferCardsFlow
import offers.Content
import offers.OfferCarousel
import offers.OfferSuggestion

internal class FlatMapLatestContinuation(
    private val viewModel: NexusLandingViewModel
) {
    suspend operator fun invoke(resultFlow: FlowCollector<PointsState>, content: Content?) {
        val flow: Flow<PointsState> =
            if (content == null) {
                flowOf(PointsState.ErrorState)
            } else {
                val introAnimationComplete = viewModel.introAnimationComplete
                val getMerchantsUseCase = viewModel.getNexusPertinentMerchantsUseCase
                val merchantListFlow = getMerchantsUseCase.getPertinentMerchants(content)

                val sessionId = viewModel.args.sessionId
                val scope = viewModel.viewModelScope
                val useCase = viewModel.buildOfferCardForNexusUseCase
                val carousels = ArrayList<OfferCarousel>()
                for (element in content.pages) {
                    if (element is OfferCarousel) {
                        carousels.add(element)
                    }
                }

                // Page order is kept: carousel A with two suggestions followed by carousel B with
                // one gives three ids, with A's ids first.
                val offerSuggestions = ArrayList<OfferSuggestion>()
                for (carousel in carousels) {
                    offerSuggestions.addAll(carousel.offerSuggestions)
                }

                // Offer ids of every suggestion in the content's carousels
                val list = offerSuggestions.map { it.offerId }

                // With no ids, the builder is not called and a one-value flow of an empty map is
                // used instead, because combine emits nothing until every source has emitted at
                // least once.
                val offerCardsFlow =
                    if (list.isEmpty()) {
                        flowOf(emptyMap())
                    } else {
                        OfferCardsFlow(useCase.listBuilder.build(list, scope), list, sessionId)
                    }

                combine(introAnimationComplete, merchantListFlow, offerCardsFlow) { hasContent, flagsMap, idsMap ->
                    UiStateMapContinuation(viewModel, content)(hasContent, flagsMap, idsMap)
                }
            }
        // Suspends until the chosen flow completes, emitting each state to the collector in order.
        resultFlow.emitAll(flow)
    }
}
