/*
 * Declares a suspending GET that fetches one user's offer wall items, sending the user id as the
 * fetchUserId query parameter.
 */
package app.offerwall

import http.GET
import http.Query
import com.eldatra.play.offerwall.impl.network.model.OfferWallItemsResponse
import network.ApiResponse

interface OfferWallApi {
    @GET("/midas/api/v1/offerwall/offerWallItems")
    suspend fun fetchOfferWallItems(@Query("fetchUserId") userId: String) : ApiResponse<OfferWallItemsResponse>
}
