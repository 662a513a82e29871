/*
 * Measures how long a user is actively in the app and reports each finished session as an
 * analytics event, keeping all session state in SharedPreferences under fixed keys. pauseSession
 * stamps when the app leaves the foreground. On return, userSessionActivated either starts a
 * session, adds the time away to the idle total, or ends the session through endSession.
 * endSession subtracts idle time from the elapsed time, reports the result through
 * trackSessionCompleted when it is long enough, and then clears every key.
 */
package app.session2

import android.content.SharedPreferences
import app.analytics.EventJsonBuilder
import app.analytics2.AnalyticsEventHandler
import app.friends.WebSocketEventSender
import app.infra.ErrorReporter
import app.ui.util.putLong2
import app.ui.util.remove2
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.utils.user.SessionEndedReason
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.MinimumUserSessionDuration
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.UserSessionIdleTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import remote.flow.getDoubleWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class UserSessionManager(
    val analyticsEventHandler: AnalyticsEventHandler,
    val sendWebSocketEventUseCase: WebSocketEventSender,
    val userRepository: DefaultUserRepository,
    override val remoteConfig: RemoteConfig,
    val sharedPreferences: SharedPreferences,
    val fetchEventJsonBuilder: EventJsonBuilder,
    val errorHandlingUtils: ErrorReporter
): RemoteConfigProvider {
    /**
     * Kept in memory only: set by pauseSession and cleared at the start of every
     * userSessionActivated, so repeated pauses with no activation between them keep the first
     * pause time.
     */
    var paused: Boolean = false

    /**
     * The remote config value is in minutes; 5.0 means a background stay of up to 5 minutes still
     * counts as the same session.
     */
    suspend fun idleTimeout(): Duration = (UserSessionIdleTime.getDoubleWithTimeout() as Double).minutes

    fun pauseSession() {
        if (paused) { return }

        // With no recorded pause time, the current time is used. The value is stored under the
        // paused key, so the next activation can count the time away as idle.
        val pauseDate: Date = getStoredDate("userSessionPaused") ?: Date()
        sharedPreferences.remove2("userSessionPaused")
        sharedPreferences.putLong2("userSessionPaused", pauseDate.time)
        paused = true
    }

    fun getStoredDate(key: String): Date? {
        val time = sharedPreferences.getLong(key, 0L)
        // A missing key reads as 0, so zero or negative stored values mean no date.
        return if (time > 0) Date(time) else null
    }

    suspend fun endSession(endDate: Date, reason: SessionEndedReason) {
        val startDate = getStoredDate("userSessionStarted")
        if (startDate == null) {
            val exception = IllegalArgumentException("Unexpected, request to end session with no start session timestamp")
            errorHandlingUtils.reportError(exception, null)
            return
        }
        // Example: a start at 0 and an end at 600000 ms, with 120000 ms of stored idle time, give
        // an active length of 480000 ms.
        val rawSessionLength = endDate.time - startDate.time
        val activeSessionLength = rawSessionLength - sharedPreferences.getLong("userSessionIdleTotalTime", 0L)
        // The minimum is read in seconds, so 30.0 becomes 30000.0 ms. Sessions at or below it are
        // cleared without sending an event.
        if (activeSessionLength <= minRelevantSessionMs()) {
            clearSessionState()
            return
        }

        try {
            // Locale.ENGLISH keeps the digits and the numeric zone offset the same whatever the
            // device locale.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
            val sessionStartDate = dateFormatter.format(startDate)
            val sessionEndDate = dateFormatter.format(endDate)
            trackSessionCompleted(activeSessionLength, sessionStartDate, sessionEndDate, reason)
        } catch (exception: IllegalArgumentException) {
            val message = "Error calculating user session [${startDate}; ${endDate}]. Exception: $exception"
            errorHandlingUtils.reportError(IllegalArgumentSessionException(message, exception), null)
        } catch (throwable: Throwable) {
            val message = "Unknown error calculating user session [${startDate}; ${endDate}]. Throwable: $throwable"
            errorHandlingUtils.reportError(UnknownSessionException(message, throwable), null)
        }
        // Reached after a success or a reported failure, so a failed report still clears the
        // session keys.
        clearSessionState()
    }

    suspend fun minRelevantSessionMs() =
        (MinimumUserSessionDuration.getDoubleWithTimeout() as Double).seconds.inWholeMilliseconds.toDouble()

    fun trackSessionCompleted(
        rawSessionLength: Long,
        sessionStartDate: String,
        sessionEndDate: String,
        reason: SessionEndedReason
    ) {
        // Lengths are sent in seconds, so an active length of 480000 ms is sent as 480.0.
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                name = "user_session_completed",
                properties = mapOf(
                    "activeLength" to rawSessionLength / 1000.0,
                    "idleTime" to sharedPreferences.getLong("userSessionIdleTotalTime", 0L) / 1000.0,
                    "numPauses" to sharedPreferences.getLong("userSessionPauseCount", 0L),
                    "reason" to reason.description,
                    "startDate" to sessionStartDate,
                    "endDate" to sessionEndDate
                )
            )
        )
    }

    fun clearSessionState() {
        sharedPreferences.remove2("userSessionIdleTotalTime")
        sharedPreferences.remove2("userSessionStarted")
        sharedPreferences.remove2("userSessionPaused")
        sharedPreferences.remove2("userSessionTerminated")
        sharedPreferences.remove2("userSessionPauseCount")
    }

    suspend fun userSessionActivated() {
        val currentDate = Date()
        paused = false
        // Nothing to track while no session was started and the user is logged out
        if (getStoredDate("userSessionStarted") == null && userRepository.getUserId() == null) {
            return
        }

        // The user is logged in but no session exists yet, so old counters are cleared and a new
        // session starts now.
        if (getStoredDate("userSessionStarted") == null && userRepository.getUserId() != null) {
            clearSessionState()
            sharedPreferences.putLong2("userSessionStarted", currentDate.time)
            return
        }

        // A termination stamp takes precedence over a pause stamp. With neither stamp stored,
        // there was no pause, so nothing changes.
        val lastPause = getStoredDate("userSessionTerminated") ?: getStoredDate("userSessionPaused") ?: return

        val appTerminated = getStoredDate("userSessionTerminated") != null
        val bgSessionLength = (currentDate.time - lastPause.time).milliseconds

        if (appTerminated) {
            endSession(lastPause, SessionEndedReason.APP_TERMINATED)
        } else if (userRepository.getUserId() == null) {
            endSession(lastPause, SessionEndedReason.LOGGED_OUT_IN_BACKGROUND)
        } else if (bgSessionLength <= idleTimeout()) {
            val idleTime = (sharedPreferences.getLong("userSessionIdleTotalTime", 0L) + bgSessionLength.inWholeMilliseconds)
            sharedPreferences.putLong2("userSessionIdleTotalTime", idleTime)
            sharedPreferences.putLong2("userSessionPauseCount", sharedPreferences.getLong("userSessionPauseCount", 0L) + 1)
            sharedPreferences.remove2("userSessionPaused")
            sharedPreferences.remove2("userSessionTerminated")
        } else {
            endSession(lastPause, SessionEndedReason.IDLED_TOO_LONG)
            // endSession has cleared the start key, so this second call starts a new session at
            // the current time if a user is logged in. Otherwise it returns at once.
            userSessionActivated()
        }
    }
}
