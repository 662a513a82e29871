/*
 * Owns the Google sign-in client and Gmail scope used by the connect and disconnect extension
 * functions, plus the repository they read stored credentials from.
 */
package pelmedor.repositories

import app.auth.google.GoogleSignInClientProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import repos.PelmedorRepository
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.pelmedor.gmail.GmailProvider
import flags.CredentialFlagKey
import app.infra.CoroutineContextProvider
import semaphores.SemaphoreRepository

class GmailRepository(
    internal val pelmeDorRepository: PelmedorRepository,
    override val remoteConfig: RemoteConfig,
    private val coroutineContextProvider: CoroutineContextProvider,
    googleSignInClientFactory: GoogleSignInClientProvider,
) : RemoteConfigProvider {

    /**
     * Built once at construction, so the credential semaphore is read only here and decides for
     * this instance's lifetime whether a server auth code is requested.
     */
    internal val gmailClient: GoogleSignInClient = googleSignInClientFactory.createSignInClient(
        requestServerAuthCode = pelmeDorRepository.semaphores.isSemaphoreEnabled(
            CredentialFlagKey
        )
    )

    /**
     * Passed with the account email to getCredential in connectSilently to find the stored
     * credential.
     */
    internal val gmailScope: String = GmailProvider.PROVIDER_ID

    /** Signs the Gmail account out of the app's Google sign-in client; false when the sign-out fails. */
    suspend fun disconnectGmail(): Boolean = runCatching { disconnectClient() }.isSuccess
}
