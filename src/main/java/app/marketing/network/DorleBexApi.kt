/*
 * Declares one Retrofit PUT that sends a NetworkDorleBex body to the base URL, with path in an
 * X-API header.
 */
package app.marketing.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import com.eldatra.notifications.impl.network.models.NetworkDorleBex
import retrofit2.Response

interface DorleBexApi {
    @PUT(".")
    suspend fun updateDorleBex(
        @Header("X-API") path: String,
        @Body request: NetworkDorleBex,
    ): Response<Void>
}
