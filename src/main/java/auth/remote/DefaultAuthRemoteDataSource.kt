package auth.remote

import app.environment.DataState
import app.result.NetworkExecutor
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import com.eldatra.auth.data.impl.network.models.NetworkLinkSocial
import auth.api.SocialAuthApi

/**
 * Holds the shared API and executor that each action class reads.
 */
class DefaultAuthRemoteDataSource(
    val encryptedAuthService: SocialAuthApi,
    val networkCallFactory: NetworkExecutor,
) {
    /** Signs the web extension [extensionId] in for the current user. */
    suspend fun authenticateWebExtension(extensionId: String): DataState<Void> =
        networkCallFactory.execute(false) { AuthenticateWebExtensionAction(this, extensionId)() }

    /** Links the social account of [request] to the current user. */
    suspend fun linkSocial(request: LinkSocialRequest): DataState<NetworkLinkSocial> =
        networkCallFactory.execute(false) { LinkSocialAction(this, request)() }
}
