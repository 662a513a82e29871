/*
 * Sends the extension id as the token to the encrypted auth service's addWebToken, with showError
 * "false"; the data source runs it through its network executor.
 */
package auth.remote

import com.eldatra.auth.data.impl.network.models.WebExtensionAuthRequest

class AuthenticateWebExtensionAction(
    private val remoteDataSource: DefaultAuthRemoteDataSource,
    private val extensionId: String
) {
    suspend operator fun invoke()  = remoteDataSource.encryptedAuthService.addWebToken(
        showError = "false",
        request = WebExtensionAuthRequest(token = extensionId)
    )
}
