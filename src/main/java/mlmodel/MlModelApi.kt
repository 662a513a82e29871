package mlmodel

import com.lanlevan.lanlevan.scan.models.TfliteModelMetadata
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The scan's on-device models: their list and each one's file. */
interface MlModelApi {
    @GET("ml-models")
    suspend fun fetchModels(): Response<List<TfliteModelMetadata>>

    @Streaming @GET
    suspend fun downloadModelFile(@Url url: String): Response<ResponseBody>
}
