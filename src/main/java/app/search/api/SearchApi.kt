/*
 * Declares a Retrofit service that POSTs the same search body to either the shop or the discover
 * search endpoint.
 */
package app.search.api

import com.eldatra.search.data.impl.network.models.NetworkSearchBody
import com.eldatra.search.data.impl.network.models.NetworkSearchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    /**
     * It returns the wrapped Response, so callers must check the HTTP status and a possibly null
     * body themselves.
     */
    @POST(value = "/shop/v1/search")
    suspend fun searchShop(
        @Body body: NetworkSearchBody,
    ): Response<NetworkSearchResponse>

    @POST(value = "/discover/v1/search")
    suspend fun searchDiscover(
        @Body body: NetworkSearchBody,
    ): Response<NetworkSearchResponse>
}
