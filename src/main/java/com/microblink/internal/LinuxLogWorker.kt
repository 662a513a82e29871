/*
 * Uploads one stored scan log as background work. It reads a key from the job's input data, loads
 * the JSON saved under that key from a worker store backed by SecureStore, parses it into a
 * LinuxMessage with Gson and posts it through LogService. The native library is loaded before the
 * store is built. A missing key, missing data or null reply fails the job, and anything thrown
 * asks WorkManager to retry.
 */
package com.microblink.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microblink.core.internal.SerializationUtils
import com.microblink.core.internal.WorkerStore
import com.microblink.core.internal.WorkerStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LinuxLogWorker(
    context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val service: LogService
    private val workerStore: WorkerStore

    init {
        NativeLibraryLoader.loadNativeLibrary()
        service = LogServiceImpl()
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
                val json = workerStore.data(key) ?: return@withContext Result.failure()
                val dto = SerializationUtils.gson.fromJson(
                    json, LinuxMessage::class.java
                )
                val response = service.linux(dto)
                if (response != null) Result.success() else Result.failure()
            }
        } catch (t: Throwable) {
            // A parse error or a throw from the store lands here. LogServiceImpl turns its own
            // errors into null, so those end as failure instead.
            Result.retry()
        }
    }

    companion object {
        const val KEY = "LinuxLogs"
    }
}
