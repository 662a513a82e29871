/*
 * Retrofit interface with two suspend calls: a POST to a fixed auth path, and a PUT to the base
 * URL that returns NetworkLinkSocial.
 */
package auth.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import com.eldatra.auth.data.impl.network.models.NetworkLinkSocial
import com.eldatra.auth.data.impl.network.models.WebExtensionAuthRequest
import retrofit2.Response

interface SocialAuthApi {

    /**
     * Response<Void> has no body, so only the status code and headers report the outcome.
     */
    @POST("/auth/token/web/add")
    suspend fun addWebToken(
        @Header("show_network_error") showError: String,
        @Body request: WebExtensionAuthRequest,
    ): Response<Void>

    /**
     * As in the cold-start call, the real path is sent in the X-API header, not in the URL.
     */
    @PUT(".")
    suspend fun linkSocial(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: LinkSocialRequest,
    ): Response<NetworkLinkSocial>
}
