/*
 * Measures cold start time from startTracking until the first resumed activity that is not
 * SplashActivity, logging the elapsed milliseconds and stopping the app_launch trace. It listens
 * to activity callbacks and to the process lifecycle; a process ON_STOP, or ColdStartTimeoutTask
 * finding no activity created yet, abandons the measurement. State lives in unsynchronized fields,
 * and the activity callbacks, the process observer and the posted timeout task all run on the main
 * thread.
 */
package com.lanlevan.lanlevan.startup.time

import app.analytics.events7.AppLaunchEvent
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

class ColdStartTracer : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Null until startTracking runs; when null, a resume skips the log line but still stops the
     * trace.
     */
    private var startTimeMillis: Long? = null
    /**
     * Set at the first activity creation before any timeout; the timeout task only checks whether
     * it is still null.
     */
    private var activityCreatedMillis: Long? = null
    private var launchTimedOut = false
    private var appStopped = false
    /**
     * True between registration and the first unregistration; it keeps the unregister from running
     * twice and guards the cast of appContext.
     */
    private var callbacksRegistered = false
    private var appContext: Context? = null
    private val launchTrace = AppLaunchEvent("app_launch", null, "app_launch_time")

    fun startTracking(context: Context) {
        startTimeMillis = System.currentTimeMillis()
        launchTrace.start(emptyArray(), false)
        val appContext = context.applicationContext
        // Callbacks are registered only when the application context is an Application; otherwise
        // no resume ever reaches this tracer.
        if (appContext is Application) {
            appContext.registerActivityLifecycleCallbacks(this)
            // Also observes the process lifecycle so that ON_STOP can be detected.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            callbacksRegistered = true
            this.appContext = appContext
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                appStopped = true
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!launchTimedOut && activityCreatedMillis == null) {
            activityCreatedMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!launchTimedOut && !appStopped) {
            // Example: tracking starts at 1000 ms and the first non-splash activity resumes at
            // 1850 ms, so 850 ms is logged and the trace stops.
            if (activity !is SplashActivity) {
                startTimeMillis?.let { Log.d("startup_time_provider_tag", "Cold start finished after ${System.currentTimeMillis() - it}ms") }
                launchTrace.stop(*emptyArray())
                if (callbacksRegistered) {
                    (appContext as Application).unregisterActivityLifecycleCallbacks(this)
                    callbacksRegistered = false
                }
            }
        } else {
            // After a timeout or ON_STOP the trace is never stopped; the next resume only
            // unregisters.
            if (callbacksRegistered) {
                (appContext as Application).unregisterActivityLifecycleCallbacks(this)
                callbacksRegistered = false
            }
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    // If no activity has been created by the time this runs, the launch is not measured.
    inner class ColdStartTimeoutTask : Runnable {
        override fun run() {
            if (activityCreatedMillis == null) {
                launchTimedOut = true
            }
        }
    }
}
