/*
 * Schedules a 90-minute timeout per work token and stops the work if it is not cancelled first.
 * track stores a TaskRunnable of kind 0 and posts it; cancel removes it and cancels the posted
 * runnable.
 */
package app.scheduler

import app.work.RunnableScheduler
import app.work.WorkLauncher
import app.work.WorkLauncherImpl
import app.work.WorkToken

import java.util.concurrent.TimeUnit

class WorkTimeoutTracker(
    val runnableScheduler: RunnableScheduler,
    launcher: WorkLauncherImpl,
) {
    val launcher: WorkLauncher = launcher
    val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val tracked = LinkedHashMap<WorkToken, Runnable>()

    fun cancel(token: WorkToken) {
        val runnable: Runnable?
        synchronized(lock) {
            runnable = tracked.remove(token)
        }
        // Unknown or already-cancelled tokens are ignored.
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun track(token: WorkToken) {
        // When fired, this runnable calls launcher.stopWork(token, 3).
        val runnable = TaskRunnable(0, this, token)
        synchronized(lock) {
            tracked.put(token, runnable)
        }
        runnableScheduler.postDelayed(runnable, timeoutMs)
    }
}
