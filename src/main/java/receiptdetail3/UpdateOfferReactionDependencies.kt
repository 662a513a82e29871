/*
 * Groups the repositories, local reaction use case and coroutine context provider that
 * UpdateOfferReactionCoroutine draws on.
 */
package receiptdetail3

import app.infra.CoroutineContextProvider
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.offers.state.OfferStateRepository
import app.offers.sync.OfferRepository
import users.UserRepository

class UpdateOfferReactionDependencies(
    offerRepository: OfferRepository,
    val userRepository: UserRepository,
    val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * Narrowed to OfferStateRepository, so callers see only that type's members, such as
     * updateOfferState; the assignment needs OfferRepository to be an OfferStateRepository.
     */
    val offerRepository: OfferStateRepository = offerRepository
}
