/*
 * Declares Retrofit endpoints for offer search, two barcode product lookups and receipt brands.
 * Each returns a Retrofit Response, which does not throw on non-2xx status, so callers must check
 * isSuccessful and the body themselves.
 */
package app.corrections2

import com.eldatra.corrections.data.impl.models.NetworkFidoProduct
import com.eldatra.corrections.data.impl.models.NetworkNudgeRequest
import com.eldatra.corrections.data.impl.models.NudgeOfferSearchResponse
import com.eldatra.corrections.data.impl.models.RawBrandsResponse
import com.eldatra.corrections.data.impl.models.RewardProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CorrectionsApi {
    /**
     * The request is serialized as the body, and the show_network_error header defaults to the
     * string "false".
     */
    @POST("/corrections-service/nudge/searchOffers")
    suspend fun searchNudgeOffers(
        @Body request: NetworkNudgeRequest,
        @Header("show_network_error") showError: String = "false",
    ): Response<NudgeOfferSearchResponse>

    /**
     * The barcode fills the path placeholder, so it is URL-encoded as a path segment.
     */
    @GET("/fido/by-barcode/{barcode}")
    suspend fun fetchFidoProduct(
        @Path("barcode") barcode: String,
        @Header("show_network_error") showError: String = "false",
    ): Response<NetworkFidoProduct>

    /**
     * Here the barcode goes in the query string, e.g. reward-product?barcode=123.
     */
    @GET("/api/product/reward-product")
    suspend fun fetchRewardProduct(
        @Query("barcode") barcode: String,
        @Header("show_network_error") showError: String = "false",
    ): Response<RewardProductResponse>

    /**
     * Unlike the other three, this call sends no show_network_error header.
     */
    @GET("/challenge/receipt-brands")
    suspend fun fetchReceiptBrands(
        @Query("receiptId") receiptId: String,
    ): Response<RawBrandsResponse>
}
