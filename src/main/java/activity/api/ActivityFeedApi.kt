/*
 * Declares a Retrofit endpoint that fetches one page of the user's activity feed and returns the
 * raw HTTP response.
 */
package activity.api

import com.eldatra.data.social.impl.network.models.NetworkPaginatedMeFeed
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ActivityFeedApi {

    @GET("activity/v3/me/activity-feed")
    suspend fun fetchFeed(
        @Header("show_network_error") showError: String,
        @Query("page") page: String,
    ): Response<NetworkPaginatedMeFeed>
}
