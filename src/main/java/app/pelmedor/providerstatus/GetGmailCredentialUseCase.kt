/*
 * Picks the credential to hand back for the Gmail provider, starting from the one
 * PelmedorCredentialUseCase stores. When the CredentialFlagKey semaphore is enabled, that
 * credential is returned as is. Otherwise a silent Google connect runs, and its server auth code
 * is written into providerAppPassword. An account mismatch or a failed connect calls
 * launchInBackground and yields null.
 */
package app.pelmedor.providerstatus

import repos.PelmedorRepository
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.repositories.GmailRepository
import pelmedor.repositories.connectSilently
import pelmedor.scanning.state.GoogleLinkState
import flags.CredentialFlagKey

class GetGmailCredentialUseCase(
    private val gmailRepository: GmailRepository,
    private val pelmeDorRepository: PelmedorRepository,
    private val getCredentialUseCase: PelmedorCredentialUseCase,
) : PelmedorCredentialProvider {

    override suspend fun getCredential(): PelmedorCredentialEntity? {
        // With no stored credential, neither the flag check nor the refresh runs.
        val credential = getCredentialUseCase.getCredential() ?: return null

        return if (pelmeDorRepository.semaphores.isSemaphoreEnabled(CredentialFlagKey)) {
            // Flag set: hand back the stored credential without refreshing it
            credential
        } else {
            credential.refreshGoogleToken()
        }
    }

    private suspend fun PelmedorCredentialEntity.refreshGoogleToken(): PelmedorCredentialEntity? {
        val result = gmailRepository.connectSilently()
        when (result) {
            is GoogleLinkState.Connected -> {
                // A different signed-in account must not have its auth code saved onto this
                // credential, so the method stops here with null.
                if (providerUsername != result.account.email) {
                    pelmeDorRepository.launchInBackground(providerId = providerId, providerUsername = providerUsername)
                    return null
                }

                // A connected account with no server auth code gives null, and launchInBackground
                // is not called.
                val appPassword = result.account.serverAuthCode ?: return null

                // The result is whatever updateCredentialFields returns, with only
                // providerAppPassword changed on the copy.
                return pelmeDorRepository.updateCredentialFields(providerId, providerUsername) { cred ->
                    cred.copy(
                        providerAppPassword = appPassword
                    )
                }
            }

            else -> {
                // Every state other than Connected makes this call and then falls through to
                // return null.
                pelmeDorRepository.launchInBackground(providerId = providerId, providerUsername = providerUsername)
            }
        }
        return null
    }
}
