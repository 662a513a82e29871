package app.analytics2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleEventObserver] that tracks the application's foreground/background state,
 * primarily for determining when to start and stop user sessions.
 *
 * @property userSessionIdManager Manages the lifecycle of the user session ID.
 */
class SessionLifecycleObserver(private val userSessionIdManager: AnalyticsScreenTracker) :
    LifecycleEventObserver {
    /**
     * Called whenever the lifecycle state changes.
     *
     * Events up to and including [Lifecycle.Event.ON_RESUME] start the user session,
     * all later events stop it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle.Event is ordered ON_CREATE, ON_START, ON_RESUME, then ON_PAUSE, ON_STOP,
        // ON_DESTROY, ON_ANY, so pausing or anything later (ON_ANY included) stops the session.
        if (event <= Lifecycle.Event.ON_RESUME) {
            // Foreground
            userSessionIdManager.start()
        } else {
            // Background
            userSessionIdManager.stop()
        }
    }
}
