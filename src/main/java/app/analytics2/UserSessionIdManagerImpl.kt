package app.analytics2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.infra.CoroutineContextProvider
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.UserSessionTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Seconds
import remote.flow.current
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.util.UUID
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

/**
 * Manages the user's session IDs.
 * This manager is responsible for creating, maintaining, and rotating user session IDs
 * based on user activity and application foreground/background states.
 *
 *
 * A session id represents a single contiguous group of user interactions.
 * A new session is started when the last activity in the current session
 * is older than [sessionTimeoutMillis].
 */
class UserSessionIdManagerImpl(
    private val sharedPreferences: SharedPreferences,
    override val remoteConfig: RemoteConfig,
    coroutineContextProvider: CoroutineContextProvider
) :
    AnalyticsScreenTracker, RemoteConfigProvider {

    /**
     * The timeout duration (in seconds) for a user session. A new session
     * ID is generated if the user is inactive for this duration.
     */
    private var sessionTimeoutMillis = UserSessionTimeout.defaultValue

    /**
     * The represents the current user session object.
     */
    private var currentSession: UserSessionId = UserSessionId("", DateTime(0L))

    init {
        // The restore runs with the default timeout, because the remote value is assigned later on
        // the main context.
        start()
        CoroutineScope(coroutineContextProvider.mainContext).launch {
            val timeoutSeconds: Long = UserSessionTimeout.current()
            // The value stays in whole seconds and is compared against elapsed seconds.
            sessionTimeoutMillis = timeoutSeconds.seconds.inWholeSeconds
        }
    }

    override fun getScreenName(): String {
        val now = DateTime()
        return synchronized(this) {
            // abs makes a clock that moved backwards count as elapsed time too.
            val secondsElapsed = abs(Seconds.secondsBetween(currentSession.lastActiveTimestamp, now).seconds)
            if (secondsElapsed < sessionTimeoutMillis) {
                // Activity inside the timeout refreshes only the in-memory timestamp. It is
                // written to preferences at the next stop or destroy.
                currentSession = UserSessionId(currentSession.sessionId, now)
            } else { // If timeout is exceeded, start a new session
                destroy()
            }

            // Return the current session ID
            currentSession.sessionId
        }
    }

    /**
     * Attempts to restore a user session from shared preferences.
     *
     * If a valid, recent session is found, it's restored as the [currentSession].
     * If no session is found or the session has expired, a new session is started.
     */
    private fun restoreSession() {
        val now: DateTime = DateTime()
        // Stored timestamps are clamped to twice the timeout on either side of now
        val nowSubtractTimeout = now.millis - sessionTimeoutMillis * 2000L

        val restoredSessionId: String? = sharedPreferences.getString(
            "user_session_id_key",
            null
        )
        // A missing or empty id is placed exactly at the lower bound, which forces a new session
        // below.
        val timestamp = (if (restoredSessionId.isNullOrEmpty()) {
            nowSubtractTimeout
        } else {
            sharedPreferences.getLong("user_session_id_timestamp_key", nowSubtractTimeout)
        }).coerceIn(
            nowSubtractTimeout, now.millis + sessionTimeoutMillis * 2000L
        )

        val staleSession = DateTime(timestamp)

        val secondsElapsed = abs(Seconds.secondsBetween(staleSession, now).seconds)


        // A timestamp equal to the lower bound means no id was stored, or the stored time was
        // clamped from further back. Either case starts a new session.
        if (timestamp == nowSubtractTimeout || secondsElapsed >= sessionTimeoutMillis) {
            return destroy()
        }
        // The restored session keeps its stored timestamp rather than now, so the next
        // getScreenName measures inactivity from it.
        restoredSessionId?.let { currentSession = UserSessionId(it, staleSession) }
    }

    /**
     * Starts a session by attempting to restore the last known session.
     */
    override fun start() {
        restoreSession()
    }

    /**
     * Stops the current session by persisting it.
     */
    override fun stop() {
        persist()
    }

    /**
     * Replaces the current session with a new one and persists it.
     */
    override fun destroy() {
        synchronized(this) {
            // IDs are uppercase random UUIDs.
            val newSessionId = UUID.randomUUID().toString().uppercase()
            val now = DateTime()
            currentSession = UserSessionId(newSessionId, now)
            // A new session is persisted immediately, so a restart before stop still finds it.
            stop()
        }
    }

    /**
     * Persists the session id to sharedPreferences so that it will survive an application background / foreground event.
     */
    private fun persist() {
        sharedPreferences.edit {
            putString("user_session_id_key", currentSession.sessionId)
            putLong("user_session_id_timestamp_key", currentSession.lastActiveTimestamp.millis)
        }
    }
}
