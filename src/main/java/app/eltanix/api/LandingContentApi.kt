/*
 * Suspending Retrofit GET that fetches eligible landing content, wrapped in a Response with its
 * HTTP status.
 */
package app.eltanix.api

import retrofit2.http.GET
import com.eldatra.eltanix.data.impl.network.models.NetworkEligibleLandingContent
import retrofit2.Response

internal interface LandingContentApi {
    @GET("/card/page/landing")
    suspend fun getEligibleLandingContent(): Response<NetworkEligibleLandingContent>
}
