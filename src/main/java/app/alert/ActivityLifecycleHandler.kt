/*
 * Keeps the foreground activity and a Handler on its main looper, updated from lifecycle
 * callbacks, so runOnActivity can post work onto it. A callback that arrives with no current
 * activity is queued while any activity is alive and run in the next onActivityStarted. The queue
 * is emptied when the last activity is destroyed. Pausing, stopping or destroying the current
 * activity clears it, and stopping MainActivity, or destroying it while it is current, pauses the
 * user session.
 */
package app.alert

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import timber.log.Timber
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.session2.UserSessionManager
import java.util.concurrent.LinkedBlockingDeque

/** Tracks the current activity and runs callbacks on it, queuing them while no activity is available.
 */
class ActivityLifecycleHandler(private val mainActivityCallback: UserSessionManager) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Set and cleared together with mainHandler, only through setCurrentActivity.
     */
    private var currentActivity: Activity? = null
    /**
     * FIFO: runOnActivity adds at the tail and onActivityStarted polls from the head.
     */
    private val pendingActions = LinkedBlockingDeque<ActivityAvailableCallback>()
    private var mainHandler: Handler? = null

    /**
     * Up on create and down on destroy, so it counts the live activities. runOnActivity queues
     * only while this is above zero.
     */
    private var activityCount = 0

    private fun setCurrentActivity(value: Activity?) {
        if (value == null) {
            currentActivity = null
            mainHandler = null
            return
        }

        if (value == currentActivity) return

        currentActivity = value
        mainHandler = Handler(currentActivity!!.mainLooper)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity != null && currentActivity == activity) {
            if (activity.javaClass == MainActivity::class.java) {
                mainActivityCallback.pauseSession()
            }

            setCurrentActivity(null)
        }

        activityCount--
        if (activityCount == 0) {
            // With no activity left, nothing could ever run these callbacks, so they are dropped.
            while (pendingActions.isNotEmpty()) {
                pendingActions.remove()
            }
        }

    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity != null && currentActivity == activity) {
            setCurrentActivity(null)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        val app = activity.application as FetchApplication
        app.firebaseCrashlyticsFilter.get().log(activity.javaClass.simpleName)

        // Start only fills an empty slot; onActivityResumed replaces it unconditionally.
        if (currentActivity == null) {
            setCurrentActivity(activity)
        }

        // An activity is now current, so each polled callback is posted rather than queued again.
        while (pendingActions.isNotEmpty()) {
            this.runOnActivity(pendingActions.poll())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity != null && currentActivity == activity) {
            setCurrentActivity(null)
        }

        if (activity.javaClass == MainActivity::class.java) {
            mainActivityCallback.pauseSession()
        }
    }

    fun runOnActivity(callback: ActivityAvailableCallback) {
        if (currentActivity == null || mainHandler == null) {
            if (activityCount > 0) pendingActions.add(callback)
            Timber.tag("LifecycleHandler")
            Timber.d("No viable activity available for %s", callback)
        } else {
            // The callback runs later on the main looper, and the activity may have paused by
            // then. currentActivity is read again, and the callback is skipped if it is null.
            mainHandler!!.post {
                currentActivity?.apply {
                    Timber.tag("LifecycleHandler")
                    Timber.d("Using $localClassName for $callback")
                    callback.onActivityAvailable(this)
                }
            }
        }
    }

    interface ActivityAvailableCallback {
        fun onActivityAvailable(activity: Activity)
    }
}
