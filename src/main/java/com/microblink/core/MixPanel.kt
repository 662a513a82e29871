/*
 * Records an analytics event by adding a native token and a device id to the caller's properties,
 * saving the record through a WorkerStore, and queueing two chained WorkManager jobs keyed by the
 * stored key. The first job sends the event and the second deletes the stored record. event()
 * returns at once because the work runs in a coroutine on Dispatchers.Default. Errors are logged,
 * never thrown to the caller. Both jobs need a connected network and back off exponentially from
 * three minutes.
 */
package com.microblink.core

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.microblink.core.events.EventRecord
import com.microblink.core.internal.Devices
import com.microblink.core.internal.MixPanelRemoveWorker
import com.microblink.core.internal.MixPanelStorage
import com.microblink.core.internal.MixPanelWorker
import com.microblink.core.internal.NativeLibraryLoader
import com.microblink.core.internal.Scopes
import com.microblink.core.internal.WorkerStore
import com.microblink.core.internal.WorkerStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MixPanel @JvmOverloads constructor(
    private val context: Context,
    private val workerStore: WorkerStore = WorkerStoreImpl(
        context.applicationContext,
        MixPanelStorage(),
        FILE_NAME
    ),
    private val coroutineScope: CoroutineScope = Scopes.applicationScope,
) {

    /**
     * Callers may pass any properties, but the added keys win on a clash: a caller's "token" to
     * "x" is replaced, because Map plus keeps the right-hand value.
     */
    @JvmOverloads
    fun event(name: String, properties: Map<String, String> = emptyMap()) {
        try {
            coroutineScope.launch(Dispatchers.Default) {
                try {
                    val record = EventRecord(
                        eventName = name,
                        properties = properties + mapOf(
                            TOKEN to token(),
                            DISTINCT_ID to Devices.idfv(context)
                        )
                    )

                    // The returned key links the two jobs to the saved record; a null key means
                    // nothing is queued and the event is dropped.
                    val uuid = workerStore.store(record)

                    uuid?.let {
                        Timberland.d("worker enqueue mix panel key $it")
                        // Because of then(), the remove job runs only after the send job succeeds;
                        // if sending fails, WorkManager fails the dependent job too, so the record
                        // stays in the store.
                        WorkManager
                            .getInstance(context)
                            .beginWith(
                                OneTimeWorkRequestBuilder<MixPanelWorker>()
                                    .setConstraints(constraints)
                                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                                    .setInputData(Data.Builder().put("MixPanelEvent", it).build())
                                    .build()
                            )
                            .then(OneTimeWorkRequestBuilder<MixPanelRemoveWorker>()
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                                .setInputData(Data.Builder().put("MixPanelDeleteKey", it).build()).build()
                            )
                            .enqueue()
                    }
                } catch (e: Throwable) {
                    Timberland.e(e)
                }
            }
        } catch (e: Throwable) {
            // Catches failures of launch itself, while the inner catch covers failures inside the
            // coroutine.
            Timberland.e(e)
        }
    }

    /**
     * Resolved from the native library, so it can only be called after the init block has loaded
     * it.
     */
    private external fun token(): String

    companion object {
        private const val DISTINCT_ID = "distinct_id"
        private const val TOKEN = "token"
        const val FILE_NAME = "MixPanelStore"

        /**
         * One constraint object is shared by both jobs of every chain.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * Runs after the constructor properties are set, and before any event coroutine can call
     * token().
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }
}
