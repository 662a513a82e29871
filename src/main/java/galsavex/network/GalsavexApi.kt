/*
 * Declares a Retrofit interface with two suspend calls that both target the base URL itself. The
 * X-API header, passed as path, selects what is submitted or fetched.
 */
package galsavex.network

import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest
import com.eldatra.galsavex.data.impl.network.models.responses.GetGalsavexResponse
import com.eldatra.galsavex.data.impl.network.models.responses.SubmitGalsavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal interface GalsavexApi {
    /**
     * "." resolves to the base URL, so the X-API header value is the only thing that tells the two
     * calls apart apart from the HTTP method.
     */
    @POST(".")
    suspend fun submitGalsavex(
        @Body
        body: SubmitGalsavexRequest,
        @Header("X-API")
        path: String,
    ): Response<SubmitGalsavexResponse>

    @GET(".")
    suspend fun getGalsavex(
        @Header("X-API")
        path: String,
        @Header("show_network_error")
        showError: String,
    ): Response<GetGalsavexResponse>
}
