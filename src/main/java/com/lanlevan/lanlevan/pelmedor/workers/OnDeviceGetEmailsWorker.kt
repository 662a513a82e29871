/*
 * Reads an IMAP inbox on the device and turns messages from known senders into email requests.
 * fetchEmailRequests passes manageGetEmails a new IO scope and semaphore. manageGetEmails connects
 * the store, searches INBOX by received date under a repository timeout, prefetches envelopes,
 * filters by sender, builds one request per message in async tasks, saves them through the
 * repository and posts SyncState updates to the event bus. Timeouts and MessagingExceptions are
 * reported as a stopped SyncState with an error message rather than thrown.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanlevan.lanlevan.pelmedor.models.PelmedorCredentialEntity
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import com.sun.mail.imap.IMAPMessage
import coroutines.CoroutineContextProvider
import email.EmailUtils
import repository.EReceiptRepository
import javax.mail.FetchProfile
import javax.mail.Folder
import javax.mail.MessagingException
import javax.mail.search.ReceivedDateTerm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout
import sync.SyncState
class OnDeviceGetEmailsWorker(
    private val pelmeDorRepository: EReceiptRepository,
    private val eventBus: org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault(),
    private val coroutineContextProvider: CoroutineContextProvider,
    errorHandler: ErrorHandlingUtils,
    context: Context,
    params: WorkerParameters,
) : GetEmailsWorker(pelmeDorRepository, eventBus, errorHandler, context, params) {

    /**
     * Builds a new IO scope and a semaphore of SEMAPHORE_PERMITS permits on each call, so no scope
     * or permits carry over between runs. The nullable return type is never used here, since
     * manageGetEmails returns a list.
     */
    override suspend fun fetchEmailRequests(
        email: ConnectionState.Connected.Email,
        credential: PelmedorCredentialEntity,
        senderAddresses: Set<String>,
        receivedDateTerm: ReceivedDateTerm,
        currentSyncState: SyncState,
    ): List<EmailPelmedorRequest>? = manageGetEmails(
        email = email,
        senderAddresses = senderAddresses,
        credential = credential,
        scope = CoroutineScope(Dispatchers.IO),
        semaphore = Semaphore(SEMAPHORE_PERMITS),
        receivedDateTerm = receivedDateTerm,
        currentSyncState = currentSyncState,
    )

    /**
     * Returns the built requests. On a caught timeout or MessagingException, the list holds only
     * the requests added before the failure, and they are not saved.
     */
    suspend fun manageGetEmails(
        email: ConnectionState.Connected.Email,
        senderAddresses: Set<String>,
        credential: PelmedorCredentialEntity,
        scope: CoroutineScope,
        semaphore: Semaphore,
        receivedDateTerm: ReceivedDateTerm,
        currentSyncState: SyncState,
    ): List<EmailPelmedorRequest> {
        // Connecting happens before the try, so a failure here propagates and the finally below
        // does not close the store.
        email.store.connect()

        val folder = email.store.getFolder("INBOX")
        val result: MutableList<EmailPelmedorRequest> = mutableListOf()

        try {
            folder.open(Folder.READ_ONLY)

            // Search the inbox for messages matching the date term
            val searchTerm = receivedDateTerm

            val messages: Array<IMAPMessage?> =
                withTimeout(pelmeDorRepository.getTimeoutMillis()) {
                    // filterIsInstance drops any search hit that is not an IMAPMessage, so every
                    // non-null entry is an IMAP message.
                    return@withTimeout folder.search(searchTerm)
                        .filterIsInstance<IMAPMessage>()
                        .toTypedArray()
                }

            // With no matching messages, a stopped state with "empty" is posted and the method
            // returns before saving. The finally block still closes the folder and store.
            if (messages.isEmpty()) {
                eventBus.post(
                    currentSyncState.copy(
                        isRunning = false,
                        errorMessage = "empty"
                    )
                )
                return emptyList()
            }

            // Fetch the envelope of all messages
            val fetchProfile = FetchProfile()
            fetchProfile.add(FetchProfile.Item.ENVELOPE)
            // Loads the envelopes of all messages in one batch, so the sender lookups below work
            // from envelope data already fetched.
            folder.fetch(messages, fetchProfile)

            // Keep only the messages whose sender address is one of the given addresses
            val filteredMessages: MutableList<IMAPMessage> = mutableListOf()

            for (message in messages) {
                message?.let {
                    // Keeps a message only when its sender address is an exact member of
                    // senderAddresses. For example, a message from an address absent from the set
                    // is skipped.
                    if (senderAddresses.contains(EmailUtils.getSenderAddress(message))) {
                        filteredMessages.add(message)
                    }
                }
            }

            val emailListDeferred = mutableListOf<Deferred<Boolean>>()

            // Process email receipt messages in parallel
            for (message in filteredMessages) {
                semaphore.acquire()
                try {
                    val task = scope.async(coroutineContextProvider.dispatcher()) {
                        (EmailUtils.getSenderAddress(message)).let { subject ->
                            eventBus.post(
                                currentSyncState.copy(
                                    subject = subject,
                                    isRunning = true,
                                )
                            )
                        }

                        val request = EmailUtils.buildEmailRequest(
                            message,
                            credential,
                            email.account,
                        )
                        // Tasks can run concurrently on the provided dispatcher, so additions to
                        // the shared result list are synchronized.
                        synchronized(result) { result.add(request) }
                    }
                    emailListDeferred.add(task)
                } finally {
                    semaphore.release()
                }
            }

            // If any task throws, awaitAll rethrows it. A MessagingException then lands in the
            // catch below, so saveRequests is skipped.
            emailListDeferred.awaitAll()
            pelmeDorRepository.saveRequests(result)
        } catch (e: TimeoutCancellationException) {
            eventBus.post(
                currentSyncState.copy(
                    isRunning = false,
                    errorMessage = "timeout",
                )
            )
        } catch (e: MessagingException) {
            eventBus.post(
                currentSyncState.copy(
                    isRunning = false,
                    errorMessage = e.message,
                )
            )
        } finally {
            // The folder may never have opened if open() failed, so it is closed only when isOpen
            // is true.
            if (folder.isOpen) folder.close()
            email.store.close()
        }

        return result
    }

    companion object {
        private const val SEMAPHORE_PERMITS = 2
    }
}
