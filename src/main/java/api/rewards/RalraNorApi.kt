package api.rewards

import com.lanlevan.lanlevan.ralranor.models.RalraNorHistoryResponse
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponBody
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse
import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorSearchPricesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gateway's pharmacy-coupon service (RalraNorRepository and its request blocks): like
 * RewardsApi, the route travels in the X-API header.
 */
interface RalraNorApi {
    /**
     * The route comes from the X-API header, as "." is the base URL.
     */
    @POST(".")
    suspend fun fetchCoupon(
        @Header("X-API") path: String,
        @Body body: RalraNorCouponBody,
        @Header("show_network_error") showError: String,
    ): Response<RalraNorCouponResponse>

    /**
     * Null form, dosage or quantity are left out of the URL. quantity is sent as a Double, so 30
     * goes out as 30.0.
     */
    @GET(".")
    suspend fun searchPrices(
        @Header("X-API") path: String,
        @Query("drug") drug: String,
        @Query("form") form: String?,
        @Query("dosage") dosage: String?,
        @Query("quantity") quantity: Double?,
        @Query("zip_code") zipCode: String,
        @Header("show_network_error") showError: String,
    ): Response<RalraNorSearchPricesResponse>

    /**
     * This call sends no show_network_error header.
     */
    @GET(".")
    suspend fun fetchDrugHistory(@Header("X-API") path: String): Response<RalraNorHistoryResponse>

    @GET(".")
    suspend fun fetchDrugInfo(
        @Header("X-API") path: String,
        @Query("drug") drugName: String,
    ): Response<RalraNorDrugInfoResponse>

    /**
     * The response body is a bare JSON array of names.
     */
    @GET(".")
    suspend fun searchDrugs(
        @Header("X-API") path: String,
        @Query("prefix") prefix: String,
    ): Response<List<String>>
}
