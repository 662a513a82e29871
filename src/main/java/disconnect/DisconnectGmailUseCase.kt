/*
 * Disconnects a Gmail-backed provider by running the local credential clearing from the base use
 * case together with the Gmail repository's disconnect. The result is true only when both steps
 * return true.
 */
package disconnect

import app.infra.ErrorReporter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import repos.PelmedorRepository
import pelmedor.repositories.GmailRepository

class DisconnectGmailUseCase(
    private val gmailRepository: GmailRepository,
    providerId: String?,
    pelmedorRepository: PelmedorRepository,
    errorHandlingUtils: ErrorReporter,
) : DisconnectUseCase(providerId, pelmedorRepository, errorHandlingUtils) {

    // Clears local credentials and disconnects Gmail in parallel; succeeds only if both succeed.
    override suspend operator fun invoke(): Boolean = coroutineScope {
        // Both calls start before either is awaited, so a false from one does not stop the other;
        // if either throws, awaitAll rethrows and the scope cancels the other.
        listOf(
            async { clearCredentials() },
            async { gmailRepository.disconnectGmail() }
        ).awaitAll().all { it }
    }
}
