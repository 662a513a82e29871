/*
 * Disconnects a partner-API provider: it checks that both the provider id and the username are
 * present, asks the repository to disconnect using any stored credential, then clears local
 * credentials.
 */
package disconnect

import app.infra.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repos.PelmedorRepository

class DisconnectPartnerApiUseCase(
    private val providerId: String?,
    private val providerUsername: String?,
    private val pelmedorRepository: PelmedorRepository,
    errorHandlingUtils: ErrorReporter,
) : DisconnectUseCase(providerId, pelmedorRepository, errorHandlingUtils) {

    override suspend operator fun invoke(): Boolean {
        // The || short-circuits, so a missing provider_id is reported alone, and provider_username
        // is checked only once provider_id is present.
        if (
            reportMissingField(providerId, "provider_id") ||
            reportMissingField(providerUsername, "provider_username")
        ) {
            return false
        }

        // The credential lookup and the remote disconnect run on the IO dispatcher; their results
        // are not checked, so local clearing follows whatever the remote outcome.
        withContext(Dispatchers.IO) {
            // When no credential is stored, null user id and app password are passed on.
            val credential = pelmedorRepository.getCredential(providerId!!, providerUsername!!)
            pelmedorRepository.disconnectPartnerApi(
                providerId!!,
                providerUsername,
                credential?.providerUserId,
                credential?.providerAppPassword,
            )
        }
        return clearCredentials()
    }
}
