package data

import android.content.SharedPreferences
import com.lanlevan.lanlevan.viewModels.debug.TrackWebsocketsEventsViewModel
import fetchlist.TrackingSettingsChangedEvent
import org.greenrobot.eventbus.Subscribe

/**
 * Which web-socket event types are tracked: read from the debug menu's saved settings (TrackWebsocketsEventsViewModel)
 * when made and again each time the menu posts that they changed; stopTracking ends the tracking.
 */
class TrackingRepo(private val sharedPreferences: SharedPreferences) {
    /** The tracked types' display strings: all of them while "track all" is on. */
    @Volatile
    var trackedEventTypes: Set<String> = readTrackedEventTypes()
        /**
         * Written only here: on creation, on each settings-change event and by stopTracking.
         */
        private set

    @Subscribe
    fun onTrackingSettingsChanged(event: TrackingSettingsChangedEvent) {
        trackedEventTypes = readTrackedEventTypes()
    }

    fun stopTracking() {
        // Empty only until the next settings-change event, which reads the preferences again.
        trackedEventTypes = emptySet()
    }

    private fun readTrackedEventTypes(): Set<String> {
        // Absent keys read as off. Per-type keys end in the display string, e.g.
        // track_events_enabled_key_ followed by that string.
        val all = sharedPreferences.getBoolean("track_all_events_enabled_key", false)
        return TrackWebsocketsEventsViewModel.TrackableEventTypes.values().map { it.displayString }
            .filterTo(mutableSetOf()) { all || sharedPreferences.getBoolean("track_events_enabled_key_$it", false) }
    }
}
