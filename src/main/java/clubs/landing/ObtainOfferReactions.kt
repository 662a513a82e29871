/*
 * Fetches reactions for a given list of offers for the current user. It converts the network
 * reactions into OfferReaction models, turns each one into a reaction row through the view model's
 * use case, and merges the rows into filtersState keyed by activity id. Offers missing from the
 * response, and rows the use case returns as null, leave their existing entries unchanged.
 */
package clubs.landing

import app.environment.DataState
import app.offers6.OfferReaction
import app.offers.reactions.OfferReactionData
import app.offers6.OfferReactionUser
import app.reactions.ContentType
import com.eldatra.data.offers.impl.network.models.NetworkOfferReaction
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.update

class ObtainOfferReactions(
    private val viewModel: ClubsLandingViewModel,
    private val offers: List<Offer>,
) {
    suspend operator fun invoke() {
        // Without a user id the call returns at once, with no request and no state change.
        val userId = viewModel.userRepository.userId ?: return
        // The arguments are positional: the user id, the constant 3, ContentType.OFFER and the ids
        // of every offer, in list order.
        val reactionsRequest =
            OfferReactionsRequest(
                userId,
                3,
                ContentType.OFFER,
                offers.map { it.id },
            )

        // Any result other than a WithDataState is ignored, and filtersState keeps its current
        // rows.
        val result = viewModel.offerRepository.getOfferReactions(reactionsRequest)
        if (result is DataState.StatusState.WithDataState<*>) {
            val mapped =
                (result.data as Map<*, *>).mapValues { value ->
                    val offerReaction = value.value as NetworkOfferReaction
                    OfferReaction(
                        reactions = offerReaction.reactions.mapValues {
                            OfferReactionData(
                                count = it.value.count,
                                activeForUser = it.value.activeForUser,
                            )
                        },
                        offerReactionUsers = offerReaction.users.map {
                            OfferReactionUser(
                                avatarURL = it.avatarURL,
                                userId = it.userId,
                            )
                        },
                    )
                } as Map<String, OfferReaction>

            // The list can hold nulls from the use case; those are skipped when merging below.
            val reactionsToAdd = mapped.map { (offerId, reaction) ->
                viewModel.buildOfferReactionUseCase(offerId, reaction)
            }

            // The update copies the current map, overwrites only rows whose activityId matches a
            // new row, and keeps all other rows. MutableStateFlow.update may rerun this lambda if
            // the state changes concurrently.
            viewModel.filtersState.update { map ->
                map.toMutableMap().apply {
                    reactionsToAdd.forEach { reactionRow ->
                        if (reactionRow != null) {
                            this[reactionRow.activityId] = reactionRow
                        }
                    }
                }
            }
        }
    }
}
