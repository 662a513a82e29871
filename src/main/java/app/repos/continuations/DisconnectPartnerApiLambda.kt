/*
 * Posts a disconnect request for one provider connection through the repository's encrypted
 * service and returns its response. All identifiers are supplied, but only those matching the
 * connection kind go into the body.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.pelmedor.models.DisconnectPartnerBody

internal class DisconnectPartnerApiLambda(
    private val repository: PelmedorRepository,
    private val providerId: String,
    private val isEmailApi: Boolean,
    private val providerUsername: String,
    private val providerUserId: String,
    private val providerToken: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Email API connections send only the username; other connections send user id and token
        val body = DisconnectPartnerBody(
            providerUsername = if (isEmailApi) providerUsername else null,
            providerToken = if (!isEmailApi) providerToken else null,
            providerUserId = if (isEmailApi) null else providerUserId
        )
        return repository.encryptedService.postDisconnectPartner(
            providerId = providerId,
            body = body,
            cacheControl = "false"
        )
    }
}
