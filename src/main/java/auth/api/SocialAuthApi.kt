package auth.api

import cc1.a_2
import cc1.i_2
import cc1.o_2
import cc1.p_2
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import com.eldatra.auth.data.impl.network.models.NetworkLinkSocial
import com.eldatra.auth.data.impl.network.models.WebExtensionAuthRequest
import yb1.z_2

interface SocialAuthApi {

    /**
     * The response body is Void, so success is read from the status alone, not from any payload.
     */
    @o_2("/auth/token/web/add")
    suspend fun addWebToken(
        @i_2("show_network_error") showError: String,
        @a_2 request: WebExtensionAuthRequest,
    ): z_2<Void>

    /**
     * The route comes from the "X-API" header; the request is sent as the body.
     */
    @p_2(".")
    suspend fun linkSocial(
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String,
        @a_2 request: LinkSocialRequest,
    ): z_2<NetworkLinkSocial>
}
