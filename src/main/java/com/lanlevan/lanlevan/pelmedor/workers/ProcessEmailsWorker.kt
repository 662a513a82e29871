/*
 * Drains the repository's pending email submissions as a WorkManager background job. doWork starts
 * the timer, loads every pending request with its provider, submits each through the listener
 * while a semaphore limits how many run together, and turns each response into a Success or
 * Failure.Error tagged with this run's session id. It then waits the repository's poll delay and
 * suspends until the pending queue is empty before finishing the timer. createRequest builds the
 * one-time request that schedules this worker once the network is connected.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import fj.PelmedorSubmissionListener
import js.PelmeDorRepository
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import ti.Timers.SubmissionTimer
import ui.SubmitResult
import uw.pmap
import java.util.UUID

/**
 * WorkManager's default reflective factory needs only the (Context, WorkerParameters) constructor,
 * so the repository and listener here must come from a custom WorkerFactory.
 */
internal class ProcessEmailsWorker(
    private val pelmeDorRepository: PelmeDorRepository,
    private val pelmedorSubmissionListener: PelmedorSubmissionListener,
    private val timer: SubmissionTimer = SubmissionTimer(),
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Read from the "session_id" input key, or a fresh random UUID when it is absent; every result
     * from this run carries the same value.
     */
    private val sessionId = inputData.getString("session_id") ?: UUID.randomUUID().toString()

    override suspend fun doWork(): Result {
        timer.start(emptyArray(), false)

        val pendingRequests = pelmeDorRepository.pendingRequests.loadAll()

        // Caps how many submissions run at the same time.
        val queueLimit = Semaphore(pelmeDorRepository.queueLimit())

        pendingRequests
            .pmap { (request, pelmedorProvider) ->
                queueLimit.withPermit {
                    pelmedorSubmissionListener.submit {
                        val emailPelmedorResponse = pelmeDorRepository.submitPelmedor(request)
                        val message = emailPelmedorResponse?.message

                        // A null response also fails here, because its status is null and not 200.
                        // A 200 response with a blank message still fails, and its status is
                        // reported as "200".
                        if (message.isNullOrBlank() || emailPelmedorResponse?.statusCode != 200) {
                            SubmitResult.Failure.Error(
                                status = emailPelmedorResponse?.statusCode?.toString(),
                                sessionId = sessionId,
                                pelmedorProvider = pelmedorProvider?.name,
                                receiptInfo = pelmedorProvider?.info,
                                retailer = request.retailer,
                                subject = request.emailSubject,
                            )
                        } else {
                            SubmitResult.Success(
                                message = message,
                                sessionId = sessionId,
                                pelmedorProvider = pelmedorProvider?.name,
                                receiptInfo = pelmedorProvider?.info,
                                retailer = request.retailer,
                                subject = request.emailSubject,
                            )
                        }
                    }
                }
            }

        // The wait and the emptiness check run after all mapped submissions return, so
        // timer.finish and success come only once the queue has drained.
        pelmedorSubmissionListener.delay(pelmeDorRepository.pollDelayMillis())

        pelmeDorRepository
            .pendingRequests
            .awaitEmpty()

        timer.finish()

        return Result.success()
    }

    companion object RequestFactory {
        fun createRequest(): OneTimeWorkRequest {
            // Connectivity is the only constraint, so the job waits until some network is
            // connected.
            val request = OneTimeWorkRequestBuilder<ProcessEmailsWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            return request
        }
    }
}
