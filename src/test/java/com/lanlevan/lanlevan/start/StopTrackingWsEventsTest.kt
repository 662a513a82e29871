package com.lanlevan.lanlevan.start

import analytics.EventType
import android.content.SharedPreferences
import android.widget.RadioGroup
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.fetch.list.ListItem
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.viewModels.debug.TrackWebsocketsEventsViewModel
import com.lanlevan.lanlevan.websockets.models.GeoEvent
import dagger.hilt.internal.GeneratedComponentManager
import data.TrackingRepo
import java.time.Duration
import kotlin.concurrent.thread
import listitems.ButtonListItem
import listitems.CheckboxListItem
import listitems.EditTextListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import radio.RadioGroupListItem

/**
 * The debug menu's web-socket event tracking: its view model (made by the app's Koin modules) saves the types to track and
 * has the app's WorkManager run StopTrackingWsEventsWorker when the chosen time is up, which clears the settings and ends
 * the tracking.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StopTrackingWsEventsTest {
    @After
    fun stopBackend() = Host.stop()

    private val koin get() = GlobalContext.get()

    private fun stopWork() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork("stop_tracking_websockets_worker_key").get().filter { it.state != WorkInfo.State.CANCELLED }

    private fun List<ListItem>.tap(button: String) = filterIsInstance<ButtonListItem>().first { it.text == button }.onClick()

    /**
     * [minutes] pass for the pending stop on the wall clock that WorkManager reads (its enqueue time moves back), and
     * WorkManager schedules its work again, as it does when the device's time changes.
     */
    private fun pass(minutes: Long) = thread {
        val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        val specs = workManager.workDatabase.workSpecDao()
        stopWork().forEach { info ->
            val spec = specs.getWorkSpec(info.id.toString())!!
            specs.setLastEnqueueTime(spec.id, spec.lastEnqueueTime - minutes * 60_000)
        }
        workManager.rescheduleEligibleWork()
    }.join()

    @Test
    fun appliedTypesAreTrackedUntilTheWorkerStopsThemAfterAnHour() {
        Host.launch()
        val viewModel = koin.get<TrackWebsocketsEventsViewModel>()
        val items = viewModel.buildListItems()
        items.filterIsInstance<CheckboxListItem>().first { it.text == "Track geo events" }.checked.value = true
        items.filterIsInstance<EditTextListItem>().single().text.value = "zip"
        items.tap("Apply")
        val tracking = koin.get<TrackingRepo>()
        assertEquals(setOf("geo"), tracking.trackedEventTypes)

        pass(59)
        assertEquals(WorkInfo.State.ENQUEUED, stopWork().single().state)
        pass(2)
        Host.waitFor { stopWork().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, stopWork().single().state)
        assertEquals(emptySet<String>(), tracking.trackedEventTypes)
        val preferences = koin.get<SharedPreferences>()
        assertEquals(false, preferences.getBoolean("track_events_enabled_key_geo", true))
        assertEquals("", preferences.getString("track_websockets_events_query_key", null))
    }

    @Test
    fun socketEventsNameTheSignedInUserNotItsToken() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId) }
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val geo = GeoEvent(EventType.geo, tokens.userId, null, null, tokens.accessToken)
        component.webSocketEventBuilderProvider.get().addCommonData(geo)
        assertEquals("user-1", geo.userId)
        // session_start and the other analytics events sent on the socket
        val sessionStart = LinkedHashMap<String, Any?>()
        component.eventJsonBuilderProvider.get().addCommonData(sessionStart)
        assertEquals("user-1", sessionStart["userId"])
    }

    @Test
    fun trackAllWithSixHoursAppliedTwiceKeepsOneStopAndClearRemovesTheSavedEvents() {
        Host.launch()
        val viewModel = koin.get<TrackWebsocketsEventsViewModel>()
        val items = viewModel.buildListItems()
        items.filterIsInstance<CheckboxListItem>().first { it.text == "Track all Websockets events" }.checked.value = true
        items.filterIsInstance<RadioGroupListItem>().single().onSelectionChanged!!
            .onCheckedChanged(RadioGroup(RuntimeEnvironment.getApplication()), R.id.track_websockets_events_radio_6hour)
        ShadowLooper.idleMainLooper()
        items.tap("Apply")
        items.tap("Apply")
        val tracking = koin.get<TrackingRepo>()
        assertEquals(setOf("analytics", "geo", "auth", "user_session_active"), tracking.trackedEventTypes)
        // a second Apply replaces the pending stop
        assertEquals(1, stopWork().size)
        pass(5 * 60)
        assertEquals(WorkInfo.State.ENQUEUED, stopWork().single().state)
        pass(61)
        Host.waitFor { stopWork().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, stopWork().single().state)
        assertEquals(emptySet<String>(), tracking.trackedEventTypes)

        val database = ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .databaseProvider.get().openHelper.writableDatabase
        database.execSQL("INSERT INTO websocket_debug_events (id, event_type, created_date, info) VALUES ('e1', 'MESSAGE_RECEIVED', 0, NULL)")
        items.tap("Clear all saved events")
        assertTrue(Host.waitFor(Duration.ofSeconds(10)) {
            database.query("SELECT COUNT(*) FROM websocket_debug_events").use { it.moveToFirst(); it.getInt(0) == 0 }
        })
    }
}
