package scan.network.api

import com.eldatra.data.scan.api.models.drararo.DraraRoMetadata
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageRequest
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageResponse
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrReceiptImageResponse
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * FOCR v3 endpoints, written from FocrRemoteDataSource's calls (the original interface is not in the tree).
 * Guesses: "show_network_error" (the header the other Retrofit interfaces send "false" in) and "READ_TIMEOUT"
 * (FetchTimeoutInterceptor's header; the upload passes 60000 ms); rotation/raw/metadata as multipart parts.
 */
internal interface FocrScanApi {
    @Multipart
    @POST
    suspend fun uploadReceiptImage(
        @Url url: String,
        @Header("show_network_error") showError: String,
        @Header("READ_TIMEOUT") readTimeout: Int,
        @Part file: MultipartBody.Part,
        @Part("rotation") rotation: Int,
        @Part("raw") raw: Boolean,
        @Part("metadata") metadata: DraraRoMetadata?
    ): Response<NetworkFocrReceiptImageResponse>

    /**
     * A plain JSON body, not multipart. showError is a header string, not a Boolean.
     */
    @POST
    suspend fun mergeImage(
        @Url url: String,
        @Header("show_network_error") showError: String,
        @Body request: NetworkFocrMergeImageRequest
    ): Response<NetworkFocrMergeImageResponse>

    /**
     * Response<Unit> means only the status is read and any body is discarded.
     */
    @POST
    suspend fun submitFocr(
        @Url url: String,
        @Header("show_network_error") showError: String,
        @Body request: NetworkFocrSubmissionRequest
    ): Response<Unit>
}
