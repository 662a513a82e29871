/*
 * Implements a background job that syncs a provider's emails. doWork checks its inputs in a fixed
 * order: provider id and username from the input data, then the repository's sender addresses,
 * then the stored credential. It then connects with that credential and requires an Email
 * connection. Subclasses do the actual fetch in fetchEmailRequests. The job then moves the
 * credential's sync start date forward and stops the mail session tracker. Every failure path goes
 * through handleFailure, which posts a failed EmailSyncEvent, logs the cause and still reports
 * success to WorkManager, so WorkManager does not retry the job.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanlevan.lanlevan.pelmedor.models.PelmedorCredentialEntity
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import org.greenrobot.eventbus.EventBus
import events.EmailSyncEvent
import exceptions.MissingDataException
import java.time.Instant
import java.util.Date
import javax.mail.search.ComparisonTerm
import javax.mail.search.ReceivedDateTerm
import mail.MailSession
import providers.EreceiptProviderAuthRequest
import repository.EReceiptRepository

abstract class GetEmailsWorker(
    private val pelmeDorRepository: EReceiptRepository,
    private val eventBus: EventBus = EventBus.getDefault(),
    private val errorHandler: ErrorHandlingUtils,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(
    context,
    params,
) {
    /**
     * Only the first three keys are read from input data. The sender-address and credential keys
     * serve only as labels in MissingDataException.
     */
    companion object Keys {
        const val KEY_PROVIDER_ID_KEY = "provider_id"
        const val KEY_PROVIDER_USERNAME_KEY = "provider_username"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_EMAIL_SENDER_ADDRESSES = "email_sender_addresses"
        const val KEY_EREEIPT_CREDENTIAL = "pelmedor_credential"
    }

    /**
     * This is null when the caller supplied no session id, and the null is passed on into the sync
     * events.
     */
    private val sessionId = inputData.getString(KEY_SESSION_ID)
    /**
     * This is set only after an Email connection succeeds, so it is still null on earlier
     * failures.
     */
    var provider: PelmedorProvider? = null

    /**
     * Runs email fetch for a given [PelmedorProvider]
     * @return [ListenableWorker.Result] denoting the output result of the doWork task
     */
    override suspend fun doWork(): ListenableWorker.Result {
        return runEmailSync()
    }

    private suspend fun runEmailSync(): ListenableWorker.Result {
        // Each missing prerequisite ends the run right away, so later lookups and the connection
        // attempt do not happen.
        val providerId = inputData.getString(KEY_PROVIDER_ID_KEY) ?: return handleFailure(
            cause = MissingDataException(KEY_PROVIDER_ID_KEY),
        )
        val providerUsername = inputData.getString(KEY_PROVIDER_USERNAME_KEY) ?: return handleFailure(
            cause = MissingDataException(KEY_PROVIDER_USERNAME_KEY),
        )
        val emailSenderAddresses = pelmeDorRepository.getEmailSenderAddresses()
        if (emailSenderAddresses.isEmpty()) {
            return handleFailure(cause = MissingDataException(KEY_EMAIL_SENDER_ADDRESSES))
        }

        val credential = pelmeDorRepository.getCredential(providerId, providerUsername)
            ?: return handleFailure(
                cause = MissingDataException(KEY_EREEIPT_CREDENTIAL),
            )

        // The auth request is built entirely from the stored credential, not from the worker's
        // input data.
        val authRequest = EreceiptProviderAuthRequest(
            providerID = credential.providerId,
            username = credential.providerUsername,
            password = credential.password,
            apiKey = credential.apiKey,
        )
        val providerConnectionState = pelmeDorRepository.connect(authRequest)
        // Both the Error branch and the non-Email Connected branch return. Past this point the
        // compiler therefore treats the state as Connected.Email, which lets it be passed to
        // fetchEmailRequests.
        when (providerConnectionState) {
            is ConnectionState.Connected -> {
                if (providerConnectionState is ConnectionState.Connected.Email) {
                    provider = providerConnectionState.provider
                } else {
                    return handleFailure(
                        provider = providerConnectionState.provider,
                        cause = IllegalStateException("Not connected as an Email Provider"),
                    )
                }
            }
            is ConnectionState.Error -> {
                return handleFailure(
                    cause = providerConnectionState.exception,
                )
            }
        }

        val sessionCookies = MailSession.Tracker(providerConnectionState.provider)
        sessionCookies.start(emptyArray(), false)
        // GE selects messages received at or after the credential's sync start instant.
        val receivedTerm = ReceivedDateTerm(
            ComparisonTerm.GE,
            Date.from(credential.syncStartInstant()),
        )
        val searchRequest = EmailSyncEvent(sessionId, provider)

        val emailRequests = fetchEmailRequests(
            providerConnectionState,
            credential,
            emailSenderAddresses,
            receivedTerm,
            searchRequest,
        )

        // The next sync starts from the newest fetched email. For example, email dates of 1000 and
        // 2500 give 2500. If nothing was fetched, the current time is used instead.
        val maxEmailTimeStamp =
            emailRequests.maxOfOrNull { it.emailDate } ?: Instant.now().toEpochMilli()
        // The lambda receives the stored entity and returns a copy with only syncStartDate
        // changed.
        pelmeDorRepository.updateCredential(credential.providerId, credential.providerUsername) {
            it.copy(syncStartDate = maxEmailTimeStamp)
        }

        sessionCookies.stop()
        return ListenableWorker.Result.Success()
    }

    fun handleFailure(
        provider: PelmedorProvider? = null,
        cause: Exception,
    ): ListenableWorker.Result.Success {
        eventBus?.post(
            EmailSyncEvent(
                sessionId,
                provider,
                success = false,
                errorMessage = cause.message,
            )
        )
        errorHandler.logError(cause, null)
        // The job reports Success even on failure, so the error reaches listeners only through the
        // posted event and the log.
        return ListenableWorker.Result.Success()
    }

    /**
     * Subclasses must return one request per fetched email. Each request's emailDate sets the next
     * sync start.
     */
    abstract suspend fun fetchEmailRequests(
        providerConnectionState: ConnectionState.Connected.Email,
        credential: PelmedorCredentialEntity,
        emailSenderAddresses: Set<String>,
        receivedTerm: ReceivedDateTerm,
        searchRequest: EmailSyncEvent
    ): List<EmailPelmedorRequest>
}
