/*
 * Saves a message to a worker store on a background IO coroutine, then schedules two chained
 * WorkManager jobs for it: a LinuxLogWorker and then a StoreDeleteWorker. Both jobs receive the
 * key returned by the store. Both need a connected network and retry with exponential backoff
 * starting at one minute. Errors are logged through Timberland and never thrown to the caller.
 */
package com.microblink.internal

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.microblink.core.Timberland
import com.microblink.core.internal.Scopes
import com.microblink.core.internal.WorkerStore
import com.microblink.core.internal.WorkerStoreImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * JvmOverloads lets Java callers pass only a Context. The default store is built with the
 * application context, not the context that was passed in.
 */
internal class WorkerServiceImpl @JvmOverloads constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope = Scopes.applicationScope,
    private val workerStore: WorkerStore = WorkerStoreImpl(
        context.applicationContext,
        SecureStore(),
        "RecognizerWorkStore"
    )
) : WorkerService {

    override fun linux(message: LinuxMessage) {
        try {
            coroutineScope.launch(Dispatchers.IO) {
                try {
                    // A null key means nothing was stored, so no work is enqueued.
                    val key = workerStore.store(message) ?: return@launch
                    Timberland.d("worker enqueue linux message key $key")
                    // Only the store key goes into the input data. Each job gets the same key
                    // under its own input name.
                    val linux = OneTimeWorkRequestBuilder<LinuxLogWorker>()
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                        .setInputData(workDataOf("LinuxLogs" to key))
                        .build()
                    // Because it is chained with then, this job runs only after the linux job
                    // succeeds. If the linux job fails for good, the delete never runs and the
                    // entry stays in the store.
                    val delete = OneTimeWorkRequestBuilder<StoreDeleteWorker>()
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                        .setInputData(workDataOf("RecognizerWorkerStoreKey" to key))
                        .build()
                    // Send the stored message first, then remove it from the store
                    WorkManager.getInstance(context)
                        .beginWith(linux)
                        .then(delete)
                        .enqueue()
                } catch (e: Throwable) {
                    Timberland.e(e)
                }
            }
        } catch (e: Throwable) {
            // Catches errors raised while starting the coroutine. Errors inside it are caught by
            // the inner handler.
            Timberland.e(e)
        }
    }

    companion object {
        /**
         * Both requests share this one instance, which is built once for the class.
         */
        private val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

}
