/*
 * Builds the request Bundle for an app-events upload: every bundle carries the event type and
 * application id, and only custom app events also get a JSON array of events. Blocked events are
 * removed first. Each remaining event is then kept only if its checksum holds. Implicit events are
 * kept only when the app settings report enabled.
 */
package app.events5

import account.events.EventFilter
import android.os.Bundle
import app.analytics6.AppEvent
import app.cache.SettingsManager
import org.json.JSONArray

internal object EventBundleBuilder {

    fun buildEventBundle(
        eventType: AppEventsState.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        val eventBundle = Bundle()
        eventBundle.putString("event", eventType.toString())
        eventBundle.putString("app_id", applicationId)

        if (AppEventsState.EventType.CUSTOM_APP_EVENTS == eventType) {
            val customEvents = JSONArray()
            // A copy is filtered, so blocked events are dropped without changing the caller's
            // list.
            val mutableEvents = appEvents.toMutableList()

            // Remove any blocked events before processing
            EventFilter.removeBlockedEvents(mutableEvents)

            val result =
                SettingsManager.getAppSettings(applicationId, false)
            val restrictedParamsEnabled = result?.enabled == true

            for (event in mutableEvents) {
                val checksum = event.checksum
                val eventJSON = event.jsonObject
                // An event with no stored checksum is accepted; otherwise the hash of its current
                // JSON text must equal the stored one.
                val isChecksumValid =
                    checksum == null || AppEvent.Checksum.compute(eventJSON.toString()) == checksum
                if (isChecksumValid) {
                    if (event.isImplicit && !restrictedParamsEnabled) {
                        continue
                    }
                    customEvents.put(eventJSON)
                } else {
                    "Event with invalid checksum: $event"
                }
            }
            // Null rather than an empty array means there is nothing to send, e.g. every event was
            // blocked, or was implicit with the flag off.
            if (customEvents.length() == 0) {
                return null
            }
            eventBundle.putString("custom_events", customEvents.toString())
        }

        return eventBundle
    }
}
