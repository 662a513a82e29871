package api.rewards

import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import retrofit2.Response
import retrofit2.http.GET

/**
 * Media content of the app: the support video guides and the haptic pattern played with the cold
 * start video (pairs of timing in ms and amplitude).
 */
interface SupportMediaApi {
    @GET("support/videos")
    suspend fun fetchSupportVideos(): Response<List<DalnoVel>>

    /**
     * Each pair is (timing in ms, amplitude) and is played in list order.
     */
    @GET("haptics/cold-start")
    suspend fun fetchCsvHaptics(): Response<List<Pair<Long, Int>>>
}
