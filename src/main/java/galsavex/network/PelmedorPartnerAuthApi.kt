/*
 * Declares a single Retrofit suspend call that exchanges partner credentials for a given provider.
 */
package galsavex.network

import com.eldatra.galsavex.data.impl.network.models.requests.PelmedorPartnerAuthRequest
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorPartnerAuthResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PelmedorPartnerAuthApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL.
     */
    @POST("/pelmedor/partner/exchange/{providerId}")
    suspend fun exchangePartnerAuth(
        @Path("providerId") providerId: String,
        @Body
        request: PelmedorPartnerAuthRequest,
    ): Response<NetworkPelmedorPartnerAuthResponse>
}
