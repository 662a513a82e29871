/*
 * Writes a reaction row back to the offer repository as a single "LIKE" entry plus the list of
 * reacting users. This keeps the locally stored offer in step with the row.
 */
package app.offers.list

import app.badge.FeedRow
import app.offers.sync.OfferRepository
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity

class UpdateLocalOfferReactionUseCase(
    private val offerRepository: OfferRepository,
) {
    suspend fun saveReaction(reaction: FeedRow.ReactionRow) {
        with(reaction) {
            // The activity id serves as the offer id. The avatar map becomes a list of user
            // entities, one per entry.
            offerRepository.sendOfferEvents(
                activityId,
                mapOf(
                    "LIKE" to OfferReactionDataEntity(
                        count = reactionCount,
                        activeForUser = userReacted,
                    ),
                ),
                ArrayList(userIdToReactionImageUrls.map {
                    OfferReactionUserEntity(
                        userId = it.key,
                        avatarURL = it.value,
                    )
                }),
            )
        }
    }
}
