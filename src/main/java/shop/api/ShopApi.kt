/*
 * Retrofit endpoint that fetches shop merchants. Callers supply the show_network_error header and
 * receive the raw Response, so HTTP error codes are not thrown.
 */
package shop.api

import retrofit2.http.GET
import retrofit2.http.Header
import com.eldatra.shop.data.impl.network.models.FetchShopMerchantsResponse
import retrofit2.Response

internal interface ShopApi {

    @GET("/button/entry/merchants")
    suspend fun fetchMerchants(@Header("show_network_error") showError: String): Response<FetchShopMerchantsResponse>
}
