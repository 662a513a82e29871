package app.dailyreward3

import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DailyRewardApi {
    /**
     * The user id fills the {userId} path segment; the raw Response is returned so callers can
     * check the status code themselves.
     */
    @GET("/daily-reward/user/{userId}")
    suspend fun getUserInfo(
        @Path("userId")
        userId: String
    ): Response<UserInfoResponse>
}
