package app.analytics2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.OverrideManager
import remoteconfig.RemoteConfig
import kotlin.coroutines.CoroutineContext

/**
 * The session id every analytics event carries (EventJsonBuilder's user_session_id): a stored session is resumed only
 * while it is recent, a stale or missing one is replaced and written back at once, and the remote timeout decides
 * when inactivity starts a new session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionIdManagerTest {

    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session_test", Context.MODE_PRIVATE)
        // commit rather than apply, so the store is empty before any manager reads it.
        prefs.edit().clear().commit()
    }

    /** Remote config over an empty store; [overrides] stand for the values the server sent. */
    private fun manager(overrides: Map<String, Any> = emptyMap()): UserSessionIdManagerImpl {
        // An in-memory store with no values, so the config reads only defaults and overrides.
        val store = object : DataStore<Preferences> {
            override val data: Flow<Preferences> = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
                transform(emptyPreferences())
        }
        val reporter = object : ErrorReporter {
            // Rethrows, so any error the config reports fails the test.
            override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) = throw exception
        }
        val config = RemoteConfig(store, reporter, OverrideManager().apply { this.overrides = overrides })
        val contexts = object : CoroutineContextProvider {
            // Unconfined runs launched work on the calling thread until its first suspension, so
            // the writes the tests read have already happened.
            override val mainContext: CoroutineContext = Dispatchers.Unconfined
            override val ioContext: CoroutineContext = Dispatchers.Unconfined
            override val defaultContext: CoroutineContext = Dispatchers.Unconfined
        }
        return UserSessionIdManagerImpl(prefs, config, contexts)
    }

    private fun store(id: String, secondsAgo: Long) {
        // Backdates the timestamp by secondsAgo; a negative value puts it in the future.
        prefs.edit()
            .putString("user_session_id_key", id)
            .putLong("user_session_id_timestamp_key", System.currentTimeMillis() - secondsAgo * 1000L)
            .commit()
    }

    @Test
    fun aMissingSessionIsCreatedAndWrittenBackAtOnce() {
        val manager = manager()
        val stored = prefs.getString("user_session_id_key", null)!!
        // Upper-case UUID form: 8-4-4-4-12 hex digits.
        assertTrue(stored.matches(Regex("[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}")))
        assertEquals(stored, manager.getScreenName())
        // A second read returns the same id, so reading alone does not start a session.
        assertEquals(stored, manager.getScreenName())
    }

    @Test
    fun aRecentStoredSessionIsResumedAndAStaleOneReplaced() {
        store("RECENT", secondsAgo = 60)
        // 60 s is inside the 300 s default timeout, so the session is kept.
        assertEquals("RECENT", manager().getScreenName())

        // The replacement is written back at start, before any event reads it.
        store("STALE", secondsAgo = 301)
        // 301 s is one second past the 300 s default.
        val replaced = manager()
        val written = prefs.getString("user_session_id_key", null)
        assertNotEquals("STALE", written)
        assertEquals(written, replaced.getScreenName())

        // A timestamp far in the future (clock moved back) counts as elapsed time too.
        store("FUTURE", secondsAgo = -3600)
        manager()
        assertNotEquals("FUTURE", prefs.getString("user_session_id_key", null))

        // An empty stored id is never resumed, however recent its timestamp.
        store("", secondsAgo = 1)
        assertNotEquals("", manager().getScreenName())
    }

    @Test
    fun theRemoteTimeoutDecidesWhenInactivityStartsANewSession() {
        // The restore still uses the default (300 s), so a session 60 s old is resumed ...
        store("RECENT", secondsAgo = 60)
        // The override is a Long here and an Int below; both must take effect.
        val strict = manager(mapOf("user_session_timeout_seconds" to 0L))
        // ... but with a remote timeout of 0 s every later read starts a new session, written back at once.
        val first = strict.getScreenName()
        assertNotEquals("RECENT", first)
        val second = strict.getScreenName()
        assertNotEquals(first, second)
        assertEquals(second, prefs.getString("user_session_id_key", null))

        store("RECENT", secondsAgo = 60)
        val lenient = manager(mapOf("user_session_timeout_seconds" to 3600))
        // 3600 s outlasts the 60 s age, so the stored session stays.
        assertEquals("RECENT", lenient.getScreenName())
        assertEquals("RECENT", lenient.getScreenName())
    }

    @Test
    fun stopWritesTheSessionBackForTheNextStart() {
        store("RECENT", secondsAgo = 120)
        val manager = manager()
        manager.getScreenName() // activity refreshes only the in-memory timestamp
        // Still the value store() wrote: the read above did not persist.
        val before = prefs.getLong("user_session_id_timestamp_key", 0L)
        // The getter throws, so the observer must never read lifecycle.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = error("not read")
        }
        // ON_PAUSE is the event that writes the session back.
        SessionLifecycleObserver(manager).onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        val after = prefs.getLong("user_session_id_timestamp_key", 0L)
        // The stored stamp was 120 s old, so saving now moves it forward by about that. 119 000 ms
        // allows a second of slack.
        assertTrue("stop persists the refreshed timestamp", after - before >= 119_000L)
        assertEquals("RECENT", prefs.getString("user_session_id_key", null))
    }
}
