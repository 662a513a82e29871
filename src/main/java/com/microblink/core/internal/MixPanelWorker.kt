/*
 * Runs as the first job in MixPanel's chain. It reads the record key from "MixPanelEvent", loads
 * the stored JSON through the WorkerStore, parses it with Gson into an EventRecord and sends it. A
 * missing key or record, or any reply other than "1", fails the job without retry, which also
 * fails the chained remove job so the record stays stored. Exceptions ask for a retry.
 */
package com.microblink.core.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microblink.core.events.EventRecord
import com.microblink.core.sender.EventSender
import com.microblink.core.sender.EventSenderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MixPanelWorker(
    context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    private val sender: EventSender = EventSenderImpl()

    /**
     * Must open the same "MixPanelStore" file that MixPanel wrote to, or data() finds nothing and
     * the job fails.
     */
    private val workerStore: WorkerStore = WorkerStoreImpl(
        context.applicationContext,
        MixPanelStorage(),
        FILE_NAME
    )

    override suspend fun doWork(): Result =
        try {
            withContext(Dispatchers.Default) {
                val uuid = parameters.inputData.getString("MixPanelEvent")

                uuid?.let { key ->
                    workerStore.data(key)?.let {
                        val eventRecord =
                            SerializationUtils.gson.fromJson(it, EventRecord::class.java)
                        val reply = sender.send(eventRecord)

                        // Only the exact reply "1" counts as sent; for example "0" or an empty
                        // reply gives failure, not retry.
                        if (reply == "1") {
                            Result.success()
                        } else {
                            Result.failure()
                        }
                    } ?: Result.failure()
                } ?: Result.failure()
            }
        } catch(e: Throwable) {
            Result.retry()
        }


    companion object {
        private const val FILE_NAME = "MixPanelStore"
    }
}
