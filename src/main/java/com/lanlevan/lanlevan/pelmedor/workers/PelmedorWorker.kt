/*
 * Worker that syncs email receipts for the signed-in user and then publishes the result as an
 * event. Its dependencies come through Koin, and doWork checks for a user and credentials,
 * prepares and runs the sync, then publishes.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ex.ProviderCredentials
import fb0.ReceiptRepository
import k00.ReceiptSyncEvent
import o01.EventSink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import jh0.UserSession

public class PelmedorWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {
    private val userSession by inject<UserSession>()
    private val providerCredentials by inject<ProviderCredentials>()
    private val receiptRepository by inject<ReceiptRepository>()
    private val eventSink by inject<EventSink>()

    public override suspend fun doWork(): ListenableWorker.Result {
        // With no signed-in user there is nothing to sync, so the job fails early.
        if (userSession.userId == null) {
            return Result.failure()
        }

        // Null or empty credentials also fail, before any preparation runs.
        if (providerCredentials.credentials().isNullOrEmpty()) {
            return Result.failure()
        }

        // prepare for sync
        receiptRepository.prepareEmailSync()

        receiptRepository.syncEmailReceipts()

        // fetchSessionId is null when no session_id was passed, and receipt data is read only
        // after the sync.
        eventSink.publish(
            ReceiptSyncEvent(
                fetchSessionId = inputData.getString("session_id"),
                sessions = receiptRepository.fetchReceiptData(),
            ),
        )

        return Result.success()
    }

    public companion object
}
