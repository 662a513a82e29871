/*
 * Runs one backend-driven email scan for the stored Gmail credential as a WorkManager job. doWork
 * loads the credential and builds an EmailApiRequest from its address, server auth code, provider
 * user id and last scan time. It then asks the repository to scan. A successful scan rewrites the
 * stored credential and queues one submission per returned email id, then signals completion. A
 * missing credential or auth code ends the run through handleError before any scan.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import events.ErrorEvent
import com.lanlevan.lanlevan.pelmedor.models.EmailApiRequest
import scanrequests.ScanRequest
import app.errors.MissingFieldException
import submission.EreceiptSubmissionListener
import errorhandling.ErrorHandlingUtils
import credentials.GetGmailCredentialUseCase
import providertypes.EreceiptProviderType
import org.greenrobot.eventbus.EventBus
import network.ApiResult
import repository.EReceiptRepository
import java.util.UUID

/**
 * Worker responsible for facilitating pelmeDor scanning by making the calls to
 * the backend rather than Gmail-direct.
 */
class GmailApiBEScanningWorker(
    private val pelmeDorRepository: EReceiptRepository,
    private val eventBus: EventBus = EventBus.getDefault(),
    private val errorHandlingUtils: ErrorHandlingUtils,
    private val pelmedorSubmissionListener: EreceiptSubmissionListener,
    private val getGmailCredentialUseCase: GetGmailCredentialUseCase,
    params: WorkerParameters,
    context: Context,
) : CoroutineWorker(context, params) {

    /**
     * Taken from the "session_id" input when present, otherwise a fresh UUID per worker instance;
     * every ErrorEvent and EmailScanRequest from this run carries this same value.
     */
    private val sessionId: String = inputData.getString("session_id") ?: UUID.randomUUID().toString()

    override suspend fun doWork(): Result {

        // Both null checks stop the run before any network call, reporting through handleError
        // instead of throwing.
        val credential = getGmailCredentialUseCase.execute()
            ?: return handleError(MissingFieldException("credential"))

        val serverAuthCode = credential.serverAuthCode
            ?: return handleError(MissingFieldException("server_auth_code"))

        val email = credential.email
        // Sent as epoch milliseconds; which instant counts as effective is decided inside
        // effectiveLastScanTime.
        val lastScanTime =
            credential.effectiveLastScanTime().toEpochMilli()

        val providerId = credential.providerUserId

        val emailApiRequest = EmailApiRequest(
            email,
            serverAuthCode,
            providerId,
            lastScanTime
        )

        val partnerId = credential.partnerId

        // Stays empty unless the scan returns content, so the 401 and all other branches skip both
        // submission and onComplete below.
        var emailIds: Set<String> = emptySet()

        when (val scanResult =
            pelmeDorRepository.scanEmail(emailApiRequest, partnerId)) {
            is ApiResult.Success.Content -> {
                emailIds = scanResult.data.emailIds
                // Clears the app password and stores the provider user id and last scan time
                // returned by the backend for this partner and email.
                pelmeDorRepository.updateCredential(partnerId, email) {
                    it.copy(
                        providerAppPassword = null,
                        providerUserId = scanResult.data.providerUserId,
                        lastScanTime = scanResult.data.lastScanTime
                    )
                }


            }

            is ApiResult.Error.HttpError if scanResult.responseCode == 401 -> {
                // On a 401 the credential is only refreshed; emailIds stays empty, so nothing is
                // submitted in this run.
                pelmeDorRepository.refreshCredential(partnerId, email)
            }

            else -> {}

        }

        // onComplete is reached only when at least one id came back; an empty result calls neither
        // submit nor onComplete.
        if (emailIds.isNotEmpty()) {
            for (id in emailIds) {
                // Each id becomes its own EmailScanRequest tagged with this run's session id, the
                // credential's partner id and the email provider type.
                pelmedorSubmissionListener.submit {
                    ScanRequest.EmailScanRequest(
                        id,
                        sessionId = sessionId,
                        partnerId = partnerId,
                        providerType = EreceiptProviderType.email
                    )
                }
            }
            val totalSyncTime = pelmeDorRepository.getLastSyncTime()
            pelmedorSubmissionListener.onComplete(totalSyncTime)
        }

        return Result.success()
    }

    /**
     * Posts an ErrorEvent with the session id and exception message, reports the exception, and
     * returns success, which WorkManager treats as finished work that is not retried.
     */
    fun handleError(e: Exception): Result {
        eventBus.post(ErrorEvent(sessionId, e.message))
        errorHandlingUtils.report(e, null)
        return Result.success()
    }
}
