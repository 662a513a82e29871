/*
 * Scans a partner provider's mailbox using ids and a token passed in as worker input. doWork reads
 * the partner id, provider user id and token, and looks up the provider record. It fetches email
 * ids through the repository and submits one scan request per id. It then signals completion with
 * the last sync time. Any missing input or unknown provider ends the run early through
 * handleError.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import events.ErrorEvent
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import scanrequests.ScanRequest
import app.errors.MissingFieldException
import submission.EreceiptSubmissionListener
import errorhandling.ErrorHandlingUtils
import org.greenrobot.eventbus.EventBus
import repository.EReceiptRepository
import java.util.UUID

/**
 * Worker responsible for facilitating pelmeDor scanning for provider-based email scanning.
 */
class PartnerWorker(
    private val pelmeDorRepository: EReceiptRepository,
    private val eventBus: EventBus,
    private val errorHandlingUtils: ErrorHandlingUtils,
    private val pelmedorSubmissionListener: EreceiptSubmissionListener,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    private val sessionId: String = inputData.getString("session_id") ?: UUID.randomUUID().toString()

    override suspend fun doWork(): Result {
        // The "provider_id" input key holds the partner id, which is then used for getProvider and
        // to tag each scan request.
        val partnerId = inputData.getString("provider_id")
            ?: return handleError(MissingFieldException("provider_id"))

        val providerId = inputData.getString("provider_userId")
            ?: return handleError(MissingFieldException("provider_userId"))

        val token = inputData.getString("provider_token")
            ?: return handleError(MissingFieldException("provider_token"))

        val provider = pelmeDorRepository.getProvider(partnerId)
            ?: return handleError(MissingFieldException("provider"))

        // There is no error branch here, so an empty id set still reaches onComplete below.
        val emailIds =
            pelmeDorRepository.getEmailIds(PartnerApiRequest(partnerId, providerId, token))

        for (emailId in emailIds) {
            pelmedorSubmissionListener.submit {
                // The provider type comes from the looked-up provider record rather than being
                // fixed to email.
                ScanRequest.EmailScanRequest(
                    emailId,
                    sessionId = sessionId,
                    partnerId = partnerId,
                    providerType = provider.type
                )
            }
        }

        val totalSyncTime = pelmeDorRepository.getLastSyncTime()
        pelmedorSubmissionListener.onComplete(totalSyncTime)

        return Result.success()
    }

    /**
     * Posts an ErrorEvent with the session id, reports the exception, and returns success, so a
     * missing input does not trigger a WorkManager retry.
     */
    fun handleError(e: Exception): Result {
        eventBus.post(ErrorEvent(sessionId, e.message))
        errorHandlingUtils.report(e, null)
        return Result.success()
    }
}
