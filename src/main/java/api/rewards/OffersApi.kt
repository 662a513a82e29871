package api.rewards

import com.eldatra.data.offers.impl.network.models.NetworkOfferPelmedorConnectionStatus
import com.eldatra.data.offers.impl.network.models.NetworkOfferReaction
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.eldatra.data.offers.impl.network.models.OfferUserReactedRequest
import com.lanlevan.lanlevan.offers.data.network.models.NetworkNewOffer
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The offer endpoints DefaultOfferRemoteDataSource calls, in RewardsApi's form: the caller gives the
 * path (X-API header) and whether a network error is shown.
 */
internal interface OffersApi {
    /**
     * "." resolves to the base URL; the route travels in the X-API header instead, so every call
     * here needs its path.
     */
    @GET(".")
    suspend fun fetchNewOffer(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<NetworkNewOffer>

    @POST(".")
    suspend fun fetchSocialReactionDetails(
        @Body body: SocialReactionDetailsRequestBody,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<SocialReactionDetailsResponse>

    /**
     * Response<Void>: there is no body to read, only the status.
     */
    @POST(".")
    suspend fun reactToOffer(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: OfferUserReactedRequest,
    ): Response<Void>

    @GET(".")
    suspend fun fetchOfferRetailers(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<OfferRetailersData>

    /**
     * Unlike the others, this call sends no show_network_error header.
     */
    @GET(".")
    suspend fun fetchPelmedorConnectionStatuses(@Header("X-API") path: String): Response<List<NetworkOfferPelmedorConnectionStatus>>

    /**
     * The response maps offer ids to reactions, read as a JSON object.
     */
    @POST(".")
    suspend fun postOfferReactions(
        @Body request: OfferReactionsRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<Map<String, NetworkOfferReaction>>
}
