/*
 * Fetches mail for a credential by searching an IMAP inbox for messages from a set of sender
 * addresses received per a date term, turning matches into requests that are saved and returned.
 * fetchEmailRequests creates a coroutine scope and hands off to manageGetEmails. manageGetEmails
 * connects the store, opens INBOX read-only, splits the senders into chunks, and runs one
 * getEmails search per chunk concurrently under a semaphore. Each search posts SyncStatus events
 * on the EventBus as it goes. The store is closed once all results are gathered or on any throw.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PelmedorRemoteInts
import com.lanlevan.lanlevan.pelmedor.models.PelmedorCredentialEntity
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import com.sun.mail.imap.IMAPMessage
import org.greenrobot.eventbus.EventBus
import ib.CoroutineContextProvider
import j20.EmailMessageMapper
import js.PelmeDorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout
import javax.mail.Folder
import javax.mail.MessagingException
import javax.mail.search.AndTerm
import javax.mail.search.FromStringTerm
import javax.mail.search.OrTerm
import javax.mail.search.ReceivedDateTerm
import javax.mail.search.SearchTerm
import si.SyncStatus

/**
 * Supplies the concrete fetch step for GetEmailsWorker, passing the repository, bus, error handler
 * and worker parameters through to it.
 */
class OnServerGetEmailWorker(
    private val pelmeDorRepository: PelmeDorRepository,
    private val eventBus: EventBus = EventBus.getDefault(),
    private val coroutineContextProvider: CoroutineContextProvider,
    errorHandler: ErrorHandlingUtils,
    context: Context,
    params: WorkerParameters
) : GetEmailsWorker(
    pelmeDorRepository,
    eventBus,
    errorHandler,
    context,
    params
) {
    override suspend fun fetchEmailRequests(
        emailConnection: ConnectionState.Connected.Email,
        entity: PelmedorCredentialEntity,
        emails: Set<String>,
        emailDate: ReceivedDateTerm,
        syncStatus: SyncStatus
    ): List<EmailPelmedorRequest> {
        // A fresh scope is built on each call, so cancelling it in manageGetEmails affects only
        // this fetch's jobs.
        val scope = CoroutineScope(coroutineContextProvider.dispatcher)
        return manageGetEmails(emailConnection, entity, emails, emailDate, scope, syncStatus)
    }

    private suspend fun manageGetEmails(
        state: ConnectionState.Connected.Email,
        entity: PelmedorCredentialEntity,
        emails: Set<String>,
        emailDate: ReceivedDateTerm,
        scope: CoroutineScope,
        syncStatus: SyncStatus
    ): List<EmailPelmedorRequest> {
        val provider = state.provider
        // chunkSize zero is reported through handleFailure and yields no requests, before the
        // store is ever connected.
        if (provider.chunkSize == 0) {
            handleFailure(
                provider,
                IllegalArgumentException("chunk_size")
            )
            return emptyList()
        }

        state.store.connect()
        try {
            val emailFolder = state.store.getFolder("INBOX")
            emailFolder.open(Folder.READ_ONLY)

            // Example: five senders with chunkSize 2 give chunks of 2, 2 and 1, so three OR terms
            // and three searches.
            val emailList = emails.chunked(provider.chunkSize)
            val emailListTerm = emailList.map { OrTerm(it.map { email -> FromStringTerm(email) }.toTypedArray()) }

            // A message matches only if it satisfies the date term and comes from at least one
            // sender in the chunk.
            val searchTerms = emailListTerm.map { term -> AndTerm(emailDate, term) }

            // Creates a semaphore to limit overall emails being fetched in memory at once
            val semaphore = Semaphore(pelmeDorRepository.getValue(PelmedorRemoteInts.EmailsPermitCount))
            // Each chunk's search runs as its own async job. The permit count read from the
            // repository caps how many run at once: with 2 permits and 3 chunks, the third job
            // waits for a permit to free up.
            val jobs = searchTerms.map { searchTerm ->
                scope.async(coroutineContextProvider.dispatcher) {
                    semaphore.withPermit { getEmails(emailFolder, searchTerm, entity, state.provider, syncStatus) }
                }
            }

            // Collect all the emails that were requested and processed
            val requests = jobs.awaitAll().flatten()

            // Cancel all the coroutines once all the jobs are complete
            scope.cancel()
            return requests
        } finally {
            // The store is closed once every job has finished, and also when any job or the
            // folder open throws.
            state.store.close()
        }
    }

    /**
     * Runs one search and returns its mapped requests. On messaging errors or timeout it returns
     * what was assigned so far, usually empty, so a single failing chunk doesn't fail the others.
     */
    private suspend fun getEmails(
        folder: Folder,
        searchTerm: SearchTerm,
        entity: PelmedorCredentialEntity,
        provider: PelmedorProvider,
        syncStatus: SyncStatus
    ): List<EmailPelmedorRequest> {
        var deferredContentFetched = emptyList<EmailPelmedorRequest>()
        try {
            // Only IMAPMessage results are kept; any other Message type is dropped silently.
            val messages = withTimeout(pelmeDorRepository.getTimeoutMillis()) {
                folder.search(searchTerm).filterIsInstance<IMAPMessage>()
            }
            if (messages.isEmpty()) {
                // An empty match set counts as a failed sync with the message "empty".
                eventBus.post(syncStatus.copy(isSuccess = false, errorMessage = "empty"))
                return deferredContentFetched
            } else {
                // One success event, keyed by the message, is posted per message before it is
                // mapped.
                deferredContentFetched = messages.map {
                    eventBus.post(syncStatus.copy(messageKey = EmailMessageMapper.getMessageKey(it), isSuccess = true))
                    EmailMessageMapper.toEmailPelmedorRequest(it, entity, provider)
                }
                // Persist the email requests in saved state
                pelmeDorRepository.saveEmails(deferredContentFetched)
            }
        } catch (e: MessagingException) {
            eventBus.post(syncStatus.copy(isSuccess = false, errorMessage = e.message))
        } catch (e: TimeoutCancellationException) {
            // A search that exceeds the repository timeout is reported as a failure rather than
            // rethrown.
            eventBus.post(syncStatus.copy(isSuccess = false, errorMessage = "timeout"))
        }
        return deferredContentFetched
    }

    companion object
}
