/*
 * Turns the DAO's reaction-list stream into one shared flow, so every collector uses a single
 * database subscription.
 */
package app.offers.reactions2

import app.data.offerreactions.OfferReactionsDao
import app.infra.CoroutineContextProvider
import app.offers.reactions3.NewOfferReactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

class OfferReactionsStore(
    offerReactionsDao: OfferReactionsDao,
    coroutineScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * WhileSubscribed stops the upstream after the last subscriber leaves, and a replay of 1 gives
     * each new subscriber the latest list at once.
     */
    val reactionsState: SharedFlow<List<NewOfferReactionEntity>> =
        offerReactionsDao.observeOfferReactions().shareIn(
            scope = coroutineScope + coroutineContextProvider.mainContext(),
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )
}
