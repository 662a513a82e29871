/*
 * Runs as a WorkManager coroutine job that fetches a Gmail credential on the IO dispatcher and
 * builds a Gmail client from its account. It then pulls email receipts for this run's session,
 * stores them, and moves the credential's watermark to the newest email date. A failed credential
 * fetch or client build asks WorkManager to retry.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import apiclient.GmailClientOptions
import com.lanlevan.lanlevan.pelmedor.models.PelmedorCredentialEntity
import coroutines.CoroutineUtils
import gmail.FetchCredentialLambda
import gmail.GmailRepository
import java.util.UUID
import receipts.EReceiptRepository
import results.FetchResult

class GmailWorker(
    context: Context,
    private val pelmeDorRepository: EReceiptRepository,
    private val gmailRepository: GmailRepository,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Without a "session_id" in the input data, a random UUID becomes the session id for this
     * worker.
     */
    private val sessionId = inputData.getString("session_id") ?: UUID.randomUUID().toString()

    override suspend fun doWork(): Result {
        // Any result other than FetchResult.Success fails the cast and returns retry.
        val fetchResult = CoroutineUtils.withContext(
            gmailRepository.dispatchers.io(),
            FetchCredentialLambda(gmailRepository, null)
        ) as? FetchResult.Success ?: return Result.retry()

        val gmail = gmailRepository.buildGmail(
            fetchResult.account,
            GmailClientOptions()
        ) ?: return Result.retry()

        val credential = fetchResult.credential
        // When no emails come back, maxOfOrNull below yields null and the watermark is left as it
        // was.
        val emails = gmailRepository.fetchEmailReceipts(
            gmail,
            credential,
            sessionId
        )
        // Receipts are saved before the watermark moves, so the watermark only advances past
        // emails that were stored.
        pelmeDorRepository.saveEmailReceipts(emails)

        // Move the credential's watermark to the newest fetched email
        emails.maxOfOrNull { it.emailDate }?.let { newWm ->
            pelmeDorRepository.updateWatermark(credential.email, credential.provider, WatermarkUpdater(newWm))
        }

        // A successful save finishes the work.
        return Result.success()
    }

    /**
     * Gives updateWatermark a function that returns the entity's copy with the watermark set to
     * the given value.
     */
    class WatermarkUpdater(private val watermark: Long?) :
        Function1<PelmedorCredentialEntity, PelmedorCredentialEntity> {
        override fun invoke(
            it: PelmedorCredentialEntity
        ): PelmedorCredentialEntity = it.copy(watermark = watermark)
    }

    companion object {

    }
}
