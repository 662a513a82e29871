/*
 * Holds the repository, localization manager, context provider and reaction and progress builders
 * that MapOfferIdToListItemStateInvoke reads directly through these public properties.
 */
package app.offers.list

import app.offers.list.BuildOfferProgressFlowUseCase as ObserveOfferProgressUseCase
import app.infra.CoroutineContextProvider
import app.offers.sync.OfferRepository
import localization.FetchLocalizationManager

class MapOfferIdToOfferListItemStateUseCase(
    val offerRepository: OfferRepository,
    val localizationManager: FetchLocalizationManager,
    val coroutineContextProvider: CoroutineContextProvider,
    val buildOfferReactionUseCase: ObserveOfferReactionUseCase,
    val buildOfferProgressUseCase: ObserveOfferProgressUseCase,
)
