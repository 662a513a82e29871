/*
 * Retrofit interface that sends a suspend PUT to the base URL itself. The target path and the
 * error-display flag travel as headers.
 */
package auth.api

import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.PUT

interface ColdStartApi {
    @PUT(".")
    suspend fun fetchColdStart(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ColdStartViewedResponse>
}
