/*
 * Resolves the Gmail link state without user interaction: a silent Google sign-in, then a lookup
 * of the stored credential for that account's email, with any missing step giving Disconnected.
 */
package pelmedor.repositories

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import pelmedor.scanning.state.GoogleLinkState

internal suspend fun GmailRepository.connectSilently(): GoogleLinkState {
    val resolvedAccount = try {
        this.gmailClient.silentSignIn().await()
    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's scope still stops; any other sign-in failure
        // counts as no account.
        if (e is CancellationException) throw e
        null
    } ?: return GoogleLinkState.Disconnected

    val email = resolvedAccount.email
        ?: return GoogleLinkState.Disconnected

    val credential = pelmeDorRepository.getCredential(gmailScope, email)
        ?: return GoogleLinkState.Disconnected

    return GoogleLinkState.Connected(
        credential = credential,
        account = resolvedAccount,
    )
}
