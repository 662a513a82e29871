/*
 * Declares Retrofit suspend calls for the email flow: one authenticates with a given provider and
 * one requests a mailbox scan. The request shape is set by the body, path and header values.
 */
package galsavex.network

import com.eldatra.galsavex.data.impl.network.models.requests.PelmedorEmailAuthRequest
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse
import com.lanlevan.lanlevan.pelmedor.models.PelmedorApiScanResponse
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailApiRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls return the raw Response, so callers must check the HTTP status and body themselves.
 */
interface PelmedorEmailAuthApi {
    /**
     * providerId is placed in the URL path, and showError is sent as the show_network_error header
     * string.
     */
    @POST("pelmedor/email/auth/{providerId}")
    suspend fun authEmail(
        @Path("providerId") providerId: String,
        @Body
        request: PelmedorEmailAuthRequest,
        @Header("show_network_error")
        showError: String
    ): Response<NetworkPelmedorEmailAuthResponse>

    /** Asks the server to scan the mailbox of the user whose id is sent as userId. */
    @POST("pelmedor/email/scan")
    suspend fun submitEmailScanRequest(
        @Body
        body: EmailApiRequest,
        @Header("add_access_token")
        addAccessToken: Boolean,
        @Header("user_id")
        userId: String
    ): Response<PelmedorApiScanResponse>
}
