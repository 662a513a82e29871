package offers.data.network

import api.rewards.OffersApi
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.offers6.PelmedorConnectionState
import app.offers6.OfferPelmedorConnectionStatus
import app.result.NetworkExecutor
import com.eldatra.data.offers.impl.network.models.NetworkOfferPelmedorConnectionStatus
import com.eldatra.data.offers.impl.network.models.NetworkOfferReaction
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.eldatra.data.offers.impl.network.models.OfferUserReactedRequest
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Every request passes false to execute and the string "false" to the service alongside its path.
 */
internal class DefaultOfferRemoteDataSource(
    private val offerService: OffersApi,
    internal val networkCallFactory: NetworkExecutor,
    internal val coroutineContextProvider: CoroutineContextProvider
) : OfferRemoteDataSource {

    suspend fun getOfferDetailResponse(userId: String?, offerId: String?): DataState<Any?> =
        when {
            // A missing user is checked first, so when both ids are blank the result is
            // NoUserState.
            userId.isNullOrBlank() -> DataState.ErrorState.NoUserState()
            // A blank offer id returns an error without making a request.
            offerId.isNullOrBlank() -> DataState.ErrorState.UnknownErrorState(null)
            else -> networkCallFactory.execute(false) {
                offerService.fetchNewOffer(
                    "/offer/user/$userId/offers/$offerId",
                    "false"
                )
            }
        }

    suspend fun getOfferReactionsDetails(body: SocialReactionDetailsRequestBody) =
        networkCallFactory.execute(false) {
            offerService.fetchSocialReactionDetails(body, "/reaction/reactions/details", "false")
        }

    suspend fun performOfferReaction(offerId: String, userId: String, isLiked: Boolean) =
        networkCallFactory.execute(false) {
            offerService.reactToOffer(
                "/reaction/reaction",
                "false",
                OfferUserReactedRequest(offerId, isLiked, "OFFER", "LIKE", userId)
            )
        }

    suspend fun getOfferPelmedorConnectionStatus(
        offerId: String,
        userId: String
    ): List<OfferPelmedorConnectionStatus> {
        // Any non-data result, including errors, yields an empty list, so callers cannot tell a
        // failure from a provider list that is really empty.
        return when (
            val result = networkCallFactory.execute(false) {
                offerService.fetchPelmedorConnectionStatuses(
                    "/pelmedor/offer-provider-states/user/$userId/offer/$offerId"
                )
            }
        ) {
            is DataState.StatusState.WithDataState -> result.data.map { status ->
                OfferPelmedorConnectionStatus(
                    status.providerId,
                    status.providerState?.let { state ->
                        try {
                            // valueOf throws on any name outside the enum, so an unrecognised
                            // provider state from the server maps to UNKNOWN instead of failing
                            // the whole list.
                            PelmedorConnectionState.valueOf(state)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: PelmedorConnectionState.UNKNOWN
                )
            }
            else -> emptyList()
        }
    }

    suspend fun getOfferReactions(
        request: OfferReactionsRequest
    ): DataState<Map<String, NetworkOfferReaction>> {
        // Splits the content ids into batches of 300 and fetches each batch in parallel.
        val chunkedRequests = request.contentIds.chunked(300).map { contentIds ->
            OfferReactionsRequest(
                requestingUserId = request.requestingUserId,
                userCount = request.userCount,
                contentType = request.contentType,
                contentIds = contentIds
            )
        }
        // coroutineScope waits for every batch before returning, and an exception thrown in one
        // async cancels the others.
        return coroutineScope {
            val reactionJobs = chunkedRequests.map { req ->
                async {
                    networkCallFactory.execute(false) {
                        offerService.postOfferReactions(
                            req,
                            "/reaction/reactions/summary",
                            "false"
                        )
                    }
                }
            }
            // Batches that fail or return no data are dropped, so a partial failure still yields
            // the reactions that did arrive. Later batches win on duplicate keys, though chunking
            // gives each id to one batch only.
            reactionJobs
                .awaitAll()
                .filterIsInstance<DataState.StatusState.WithDataState<Map<String, NetworkOfferReaction>>>()
                .fold(emptyMap<String, NetworkOfferReaction>()) { reactionDataMap, reactionDataState ->
                    reactionDataMap + reactionDataState.data
                }.let { reactionDataMap ->
                    if (reactionDataMap.isEmpty()) {
                        // An empty merge, whether from all batches failing or from an empty id
                        // list, is reported as a 200 without data rather than as an error.
                        DataState.StatusState.WithoutDataState(200)
                    } else {
                        DataState.StatusState.WithDataState(
                            statusCode = 200,
                            data = reactionDataMap
                        )
                    }
                }
        }
    }
}
