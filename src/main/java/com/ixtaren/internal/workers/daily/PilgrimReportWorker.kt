/*
 * Background job that builds a report through an event manager and submits it, then returns
 * success. On any exception it logs the error and returns retry or failure, based on the base
 * class's attempt limit.
 */
package com.ixtaren.internal.workers.daily

import android.content.Context
import androidx.work.WorkerParameters
import com.ixtaren.internal.util.FsLog
import com.ixtaren.internal.workers.PilgrimWorker
import com.ixtaren.pilgrim.PilgrimEventManager
import core.EventServices
import requests.Requests

internal class PilgrimReportWorker(
    context: Context,
    workerParameters: WorkerParameters
) : PilgrimWorker(context, workerParameters) {
    override fun doWork(): Result {
        try {
            // Requests must be set up before this job runs. A missing instance throws here and
            // goes through the same catch as any other failure.
            val requests = Requests.getInstance()
                ?: throw NullPointerException("Requests instance was not set via Requests.init before calling")
            val eventManager = PilgrimEventManager(
                applicationContext,
                pilgrim,
                (pilgrim as EventServices),
                requests
            )
            eventManager.createReportAndSubmit(true)
        } catch (e: Exception) {
            FsLog.e("Failed to run Daily Pilgrim Report", e)
            return getRetryOrFailureResult()
        }

        return Result.success()
    }
}
