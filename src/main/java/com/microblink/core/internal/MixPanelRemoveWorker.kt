/*
 * Runs as the second job in MixPanel's chain and deletes the stored record named by
 * "MixPanelDeleteKey". A missing key fails the job. Any exception asks for a retry with the
 * backoff set when the job was queued.
 */
package com.microblink.core.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MixPanelRemoveWorker(
    context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    /**
     * FILE_NAME must equal the name MixPanel stores under ("MixPanelStore"), or the delete targets
     * a different store.
     */
    private val workerStore: WorkerStore = WorkerStoreImpl(context.applicationContext, MixPanelStorage(), FILE_NAME)

    override suspend fun doWork(): Result =
        try {
            withContext(Dispatchers.Default) {
                parameters.inputData.getString("MixPanelDeleteKey")?.let { key ->
                    workerStore.delete(key)
                    Result.success()
                } ?: Result.failure()
            }
        } catch (e: Throwable) {
            Result.retry()
        }

    companion object {
        private const val FILE_NAME = "MixPanelStore"
    }
}
