/*
 * Turns lifecycle events into app-open, foreground and background analytics events and keeps
 * isStarted and isInBackground flags. ON_START registers the activity lifecycle handler and the
 * network callback, then logs a session event for a signed-in user. ON_STOP unregisters the
 * handler and marks the launch timings collector as stopped. Background is counted from ON_PAUSE,
 * so app_background is logged one step before the stop.
 */
package com.lanlevan.lanlevan.utils

import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlevan.lanlevan.fetchlib.handlers.ActivityLifecycleHandler
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import events.AnalyticsEvent
import launchtimings.LaunchTimingsCollector
import session.UserSessionEvent
import user.UserRepository
/**
 * Maintains inBackground/foreground state
 */
class AppSessionLifecycleObserver(
    @JvmField val application: Application,
    @JvmField val connectionListener: ConnectionListener,
    @JvmField val launchTimingsCollector: LaunchTimingsCollector,
    @JvmField val activityLifecycleHandler: ActivityLifecycleHandler,
    @JvmField val analyticsLogger: AnalyticsLogger,
    @JvmField val userRepository: UserRepository,
) : LifecycleObserver {
    @JvmField
    var isStarted: Boolean = false
    /**
     * True between ON_PAUSE and the next ON_RESUME, which is earlier than ON_STOP.
     */
    @JvmField
    var isInBackground: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val analyticsEvent = AnalyticsEvent(
            name = "app_open"
        )
        analyticsLogger.logEvent(analyticsEvent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val analyticsEvent = AnalyticsEvent(
            name = "app_background"
        )
        analyticsLogger.logEvent(analyticsEvent)
        isInBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isInBackground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        isStarted = true
        // Registered on each start and unregistered on each stop, so the handler only sees
        // activity callbacks while started.
        application.registerActivityLifecycleCallbacks(activityLifecycleHandler)
        connectionListener.registerNetworkCallback()
        val analyticsEvent = AnalyticsEvent(
            name = "app_foreground"
        )
        analyticsLogger.logEvent(analyticsEvent)
        // A null or an empty user id both count as signed out; the session event is logged after
        // app_foreground.
        if (!userRepository.userStore.userId().isNullOrEmpty()) {
            analyticsLogger.logEvent(UserSessionEvent())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleHandler)
        // Set to true on each stop; nothing here sets it back.
        launchTimingsCollector.appStopped = true
        isStarted = false
    }
}
