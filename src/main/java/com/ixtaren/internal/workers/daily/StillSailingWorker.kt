/*
 * Background job that records the current time as the still-sailing timestamp, then sends a
 * request and applies any config it returns. A pilgrim config update may restart the engine, and a
 * notification config goes to the notification handler. Any exception gives retry or failure by
 * attempt limit.
 */
package com.ixtaren.internal.workers.daily

import android.content.Context
import androidx.work.WorkerParameters
import com.ixtaren.internal.network.response.BasePilgrimResponse
import com.ixtaren.internal.workers.PilgrimWorker
import java.util.Objects
import requests.Requests

internal class StillSailingWorker(
    context: Context,
    workerParameters: WorkerParameters
) : PilgrimWorker(context, workerParameters) {
    override fun doWork(): Result {
        try {
            // The timestamp is written before the request, so it is kept even when the request
            // later fails.
            pilgrim.preferences().setStillSailingTimestamp(System.currentTimeMillis())
            applyConfig()
        } catch (e: Exception) {
            return getRetryOrFailureResult();
        }

        return Result.success()
    }

    fun applyConfig() {
        Objects.requireNonNull(Requests.getInstance(), "Requests instance was not set via Requests.init before calling")
        val requests = Requests.getInstance()!!
        val request = requests.stillSailingRequest()
        // A null response skips both config steps, and the job still succeeds.
        val pilgrimResponse = pilgrim.requestExecutor().submit(request).getResult() as BasePilgrimResponse?
        if (pilgrimResponse != null) {
            val pilgrimConfig = pilgrimResponse.pilgrimConfig
            if (pilgrimConfig != null) {
                val shouldInvalidateSD = pilgrim.configStore().update(applicationContext, pilgrimConfig)
                // The config store's update result decides whether the engine restarts to pick up
                // the new config.
                if (shouldInvalidateSD) {
                    stateStore.restart(applicationContext)
                }
            }
            val notificationConfig = pilgrimResponse.notificationConfig
            if (notificationConfig != null) {
                pilgrim.notificationHandler().handle(applicationContext, notificationConfig)
            }
        }
    }
}
