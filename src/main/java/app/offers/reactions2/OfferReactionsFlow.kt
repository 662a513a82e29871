/*
 * Maps each entity from an OfferReactionByKeyFlow into an OfferReaction, copying each reaction
 * key's count and active-for-user flag plus each user's id and avatar URL. Each upstream entity
 * produces exactly one downstream emission.
 */
package app.offers.reactions2

import app.offers.reactions3.NewOfferReactionEntity
import app.offers6.OfferReaction
import app.offers6.OfferReactionData
import app.offers6.OfferReactionUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferReactionsFlow(
    private val upstream: OfferReactionByKeyFlow
) : Flow<OfferReaction> {
    override suspend fun collect(collector: FlowCollector<OfferReaction>) {
        upstream.collect(OfferReactionsCollector(collector))
    }

    private class OfferReactionsCollector(
        private val downstream: FlowCollector<OfferReaction>
    ) : FlowCollector<NewOfferReactionEntity> {
        override suspend fun emit(value: NewOfferReactionEntity) {
            val reactions: Map<String, OfferReactionData> =
                value.reactions?.mapValues {
                    OfferReactionData(it.value.count, it.value.activeForUser)
                } ?: emptyMap()
            val users: List<OfferReactionUser> =
                value.users?.map {
                    OfferReactionUser(
                        userId = it.userId,
                        avatarURL = it.avatarURL
                    )
                } ?: emptyList()

            downstream.emit(OfferReaction(reactions, users))
        }
    }
}
