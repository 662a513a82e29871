package app.dailyreward3

import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardFinishGameResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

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

    // The game endpoints below are written from their callers in app/repos/continuations: each caller builds
    // the full path ("/daily-reward/user/{id}/game...") and passes "false" as second argument, which is the tree's
    // show_network_error header (RequestFilter; same pair as NotificationService and the activity call). The parameter
    // names are the callers' named arguments.

    /** The user's current game (CurrentDailyRewardFetch: "/daily-reward/user/{id}/game"). */
    @GET
    suspend fun getDailyRewardStatus(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<DailyReward>

    /** Marks the game as started (StartDailyRewardGame: ".../game/{gameId}/start"). */
    @POST
    suspend fun startDailyReward(
        @Url path: String,
        @Header("show_network_error") forceJwt: String,
    ): Response<Unit>

    /** Finishes the game (FinishGameFetch: ".../game/{gameId}/finish"); the body carries the next cool-down date. */
    @POST
    suspend fun finishDailyRewardGame(
        @Url finishGameUrl: String,
        @Header("show_network_error") adb: String,
    ): Response<DailyRewardFinishGameResponse>
}
