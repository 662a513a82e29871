/*
 * Removes one entry from the worker store as background work, with the entry named by a string in
 * the job's input data. After loading the native library, it builds the same kind of store as the
 * upload worker, over the same file and with a SecureStore. A missing key fails the job, a throw
 * from the store asks for a retry, and otherwise the job succeeds.
 */
package com.microblink.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microblink.core.internal.WorkerStore
import com.microblink.core.internal.WorkerStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StoreDeleteWorker(
    context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val workerStore: WorkerStore

    init {
        NativeLibraryLoader.loadNativeLibrary()
        val appContext = context.applicationContext
        val secureStore = SecureStore()
        workerStore = WorkerStoreImpl(
            appContext = appContext,
            secureStorage = secureStore,
            fileName = WorkerService.FILE_NAME
        )
    }

    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                val key = parameters.inputData.getString(KEY) ?: return@withContext Result.failure()
                workerStore.delete(key)
                return@withContext Result.success()
            }
        } catch (t: Throwable) {
            Result.retry()
        }
    }

    companion object {
        const val KEY = "RecognizerWorkerStoreKey"
    }
}
