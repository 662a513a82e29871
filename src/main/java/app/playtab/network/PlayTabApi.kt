/*
 * Declares the Retrofit calls behind the play tab. There are three POSTs to fixed service paths
 * and one GET to the base URL. Each call returns a Response wrapper, so callers must check the
 * status and body themselves.
 */
package app.playtab.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import com.eldatra.play.impl.network.model.AppLandingRequestBody
import com.eldatra.play.impl.network.model.FetchPlayUserResponse
import com.eldatra.play.impl.network.model.MilestoneRequestBody
import com.eldatra.play.impl.network.model.NetworkMilestoneAppLanding
import com.eldatra.play.impl.network.model.NetworkMilestoneAppList
import com.eldatra.play.impl.network.model.NetworkMilestonePlayTab
import retrofit2.Response

internal interface PlayTabApi {
    /**
     * The leading slash resolves this path against the host of the base URL and drops any path the
     * base URL has.
     */
    @POST("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetPlayTab")
    suspend fun fetchPlayTab(
        @Body data: MilestoneRequestBody,
    ): Response<NetworkMilestonePlayTab>

    /**
     * "." targets the base URL itself, and path is sent only as the X-API header, never in the
     * URL.
     */
    @GET(".")
    suspend fun fetchPlayUser(
        @Header("X-API") path: String,
    ): Response<FetchPlayUserResponse>

    @POST("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetAppList")
    suspend fun fetchAppList(
        @Body data: MilestoneRequestBody,
    ): Response<NetworkMilestoneAppList>

    @POST("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetAppLanding")
    suspend fun fetchAppLanding(
        @Body data: AppLandingRequestBody,
    ): Response<NetworkMilestoneAppLanding>
}
