/*
 * Sends the link-social request to /auth/sso/link through the data source's encrypted auth
 * service, with showError "false".
 */
package auth.remote

import com.eldatra.auth.data.api.requests.LinkSocialRequest

class LinkSocialAction(
    private val remoteDataSource: DefaultAuthRemoteDataSource,
    private val request: LinkSocialRequest
) {
    suspend operator fun invoke() = remoteDataSource.encryptedAuthService.linkSocial(
        path = "/auth/sso/link",
        showError = "false",
        request = request
    )
}
