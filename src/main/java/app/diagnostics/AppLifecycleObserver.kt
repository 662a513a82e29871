/*
 * Reacts to lifecycle events of whatever lifecycle owner it is added to, through the annotated
 * callbacks. Start registers the activity lifecycle handler and the connection callback, sets
 * isForeground and sends foreground analytics. Stop reverses the activity handler registration,
 * sets the timing tracker flag and clears isForeground. Pause and resume only toggle isPaused,
 * with pause also logging app_background.
 */
package app.diagnostics

import android.app.Application
import analytics2.AnalyticsEvent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import app.alert.ActivityLifecycleHandler
import app.connectivity.ConnectionListener
import app.events4.AppForegroundLoginEvent
import app.listeners.ResultListener
import app.telemetry.StartupTimingTracker
import app.user.repository.DefaultUserRepository

class AppLifecycleObserver(
  private val application: Application,
  private val connectionListener: ConnectionListener,
  private val launchTimingsCollector: StartupTimingTracker,
  private val activityLifecycleHandler: ActivityLifecycleHandler,
  private val analyticsLogger: ResultListener,
  private val userRepository: DefaultUserRepository,
) : LifecycleObserver {

  /**
   * True from each ON_START until the next ON_STOP.
   */
  var isForeground: Boolean = false
  var isPaused: Boolean = false

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    // Undoes the registration made in onStart, so successive start and stop cycles do not stack
    // registrations of the same handler.
    application.unregisterActivityLifecycleCallbacks(activityLifecycleHandler)
    launchTimingsCollector.started = true
    isForeground = false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    isForeground = true
    application.registerActivityLifecycleCallbacks(activityLifecycleHandler)
    connectionListener.registerCallback()
    analyticsLogger.onFinished(AnalyticsEvent("app_foreground"))
    // A null or empty stored token logs only app_foreground; any non-empty token also logs the
    // login event.
    userRepository.tokenRepository.readStoredAccessToken()?.let {
      if (it.isNotEmpty()) analyticsLogger.onFinished(AppForegroundLoginEvent())
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    analyticsLogger.onFinished(AnalyticsEvent("app_background"))
    // Stays true until the next ON_RESUME resets it.
    isPaused = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    isPaused = false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    analyticsLogger.onFinished(AnalyticsEvent("app_open"))
  }
}
