/*
 * Declares Retrofit calls that fetch the celebrations manifest and, from URLs given at call time,
 * download files and fetch seen pairs.
 */
package celebrations

import com.eldatra.celebrations.data.api.models.Celebration
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface CelebrationsManifestApi {
    @GET(value = "celebration-service/celebrations-manifest.json")
    suspend fun fetchManifest(): Response<List<Celebration>>

    @Streaming @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun fetchSeenPairs(@Url url: String): Response<List<Pair<Long, Int>>>
}
