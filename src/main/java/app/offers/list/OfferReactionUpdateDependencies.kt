/*
 * Bundles the collaborators that UpdateOfferReactionWork needs to toggle a like, sync it, store it
 * locally and report it.
 */
package app.offers.list

import app.infra.CoroutineContextProvider
import app.offers.list.OfferReactionAnalytics
import app.offers.sync.OfferRepository
import app.reaction.ReactionLikeUpdater
import app.user.repository.DefaultUserRepository

class OfferReactionUpdateDependencies(
    val offerRepository: OfferRepository,
    val updateReactionRowUiUseCase: ReactionLikeUpdater,
    val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    val userRepository: DefaultUserRepository,
    val coroutineContextProvider: CoroutineContextProvider,
)
