/*
 * Base for background work jobs. On construction it gets the engine singleton and creates the
 * shared service container from this context if none is set yet. It then gives subclasses a helper
 * that picks retry or failure from the run attempt count.
 */
package com.ixtaren.internal.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.PilgrimEngine
import core.PilgrimServiceContainer
import core.PilgrimServices

internal abstract class PilgrimWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    companion object {
        // Constants
        const val MAX_ATTEMPTS_LIMIT = 3
    }

    // Fields
    val pilgrim: PilgrimServices
    val stateStore: PilgrimEngine

    init {
        stateStore = PilgrimEngine.get()
        if (PilgrimServiceContainer.getInstance() == null) {
            PilgrimServiceContainer.setInstance(PilgrimServiceContainer(context, null))
        }
        pilgrim = PilgrimServiceContainer.getInstance()!!
    }

    // Retry or failure depends on attempts limit
    fun getRetryOrFailureResult(): Result {
        // runAttemptCount is 0 on the first run, so failures on the first three runs retry and a
        // failure on the fourth run gives failure.
        return if (runAttemptCount < MAX_ATTEMPTS_LIMIT) {
            Result.retry()
        } else {
            Result.failure()
        }
    }

    // Returns the given result unchanged
    fun passResult(tag: String, result: Result): Result = result
}
