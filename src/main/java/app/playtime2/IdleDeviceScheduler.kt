/*
 * Enqueues a unique background request for IdleDeviceWorker under the name "IdleDeviceWorker",
 * using the caller's existing-work policy. Scheduling happens only in the target process.
 */
package app.playtime2

import android.content.Context
import io.privonor.sdk.internal.IdleDeviceWorker
import java.util.concurrent.TimeUnit

object IdleDeviceScheduler {
    fun scheduleIdleDeviceWorker(context: Context, existingWorkPolicy: mb.f_2) {
        // In any other process it logs a note and returns, so nothing is scheduled there.
        if (!ProcessNameChecker.isTargetProcess()) {
            Logger2.logDefault("Playtime", "WorkManager can only be triggered on main process")
            return
        }
        // Any Exception while building or enqueuing the request is logged as an error and not
        // rethrown to the caller.
        try {
            val builder = mb.p_2.a_2(IdleDeviceWorker::class.java, 0)
            builder.g(1L, TimeUnit.MINUTES)
            builder.a("IdleDeviceWorker")
            builder.e(
                mb.a_2.LINEAR,
                30L,
                TimeUnit.SECONDS
            )
            val request = builder.b()
            nb.o0_2.g(context).f("IdleDeviceWorker", existingWorkPolicy, request)
        } catch (e: Exception) {
            Logger2.errorWithCause("Playtime", "Unable to startIdleDeviceWorker", e)
        }
    }
}
