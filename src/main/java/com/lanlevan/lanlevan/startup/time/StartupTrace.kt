/*
 * Measures cold-start time from start() until the first non-splash activity resumes, ending a
 * LaunchTrace and logging the elapsed milliseconds. start() must run first: it stamps the clock,
 * starts the trace and registers this object for activity and process lifecycle callbacks. The
 * shared flags timedOut and inBackground, set by TimeoutRunnable and by a process ON_STOP, make
 * the next resume abandon the measurement instead of ending it.
 */
package com.lanlevan.lanlevan.startup.time

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanlevan.lanlevan.splash.activities.SplashActivity
import tracing.LaunchTrace

class StartupTrace : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Set by start(); if it is still null at resume, the log line is skipped but the trace is
     * still ended.
     */
    @JvmField
    var startTimeMillis: Long? = null
    @JvmField
    var firstActivityCreatedMillis: Long? = null
    /**
     * Set only when TimeoutRunnable finds no activity created yet; once true, no creation time is
     * recorded and the trace is never ended.
     */
    @JvmField
    var timedOut: Boolean = false
    @JvmField
    var inBackground: Boolean = false
    /**
     * True only while registered for activity callbacks, so unregistering happens at most once;
     * appContext is set together with it, which keeps the Application casts below valid.
     */
    @JvmField
    var lifecycleRegistered: Boolean = false
    @JvmField
    var appContext: Context? = null

    @JvmField
    val launchTrace = LaunchTrace(null, "app_launch", "app_launch_time")

    fun start(context: Context) {
        startTimeMillis = System.currentTimeMillis()
        launchTrace.start(emptyArray(), false)

        // With the as? cast, a context whose applicationContext is not an Application registers
        // nothing, so no resume can end the trace.
        val application = context.applicationContext as? android.app.Application
        application?.let {
            it.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            lifecycleRegistered = true
            appContext = it
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            inBackground = true
            // One stop is enough to abandon the measurement, so the observer is removed after the
            // first one.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!timedOut && firstActivityCreatedMillis == null) {
            firstActivityCreatedMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // A timeout or a trip to the background drops the measurement: the callbacks are removed
        // and the trace is left unended.
        if (timedOut || inBackground) {
            if (lifecycleRegistered) {
                (appContext as android.app.Application).unregisterActivityLifecycleCallbacks(this)
                lifecycleRegistered = false
            }
            return
        }

        // The splash screen does not end startup; the callbacks stay registered and the next
        // activity to resume is measured instead.
        if (activity is SplashActivity) {
            return
        }
        // For example, start at 1000 and a non-splash resume at 1850 logs "Cold start finished
        // after 850ms".
        startTimeMillis?.let { start ->
            val elapsed = System.currentTimeMillis() - start
            Log.d("startup_time_provider_tag", "Cold start finished after ${elapsed}ms")
        }
        launchTrace.end(emptyArray())
        if (lifecycleRegistered) {
            (appContext as android.app.Application).unregisterActivityLifecycleCallbacks(this)
            lifecycleRegistered = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Only marks a timeout; nothing here schedules it.
     */
    inner class TimeoutRunnable : Runnable {
        override fun run() {
            if (firstActivityCreatedMillis == null) {
                timedOut = true
            }
        }
    }
}
