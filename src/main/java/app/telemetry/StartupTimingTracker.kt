/*
 * Keeps startup milestone timings in one map: start times go under the milestone id plus _START,
 * and durations under the plain id. recordStart should run before recordEnd for a real duration.
 */
package app.telemetry

import app.analytics.EventJsonBuilder
import app.friends.WebSocketEventSender

class StartupTimingTracker(sendWebSocketEvent: WebSocketEventSender, fetchEventJsonBuilder: EventJsonBuilder) {
    /**
     * Being a LinkedHashMap, it keeps entries in the order they were first recorded.
     */
    val timestamps = LinkedHashMap<String, Long>()
    val sendWebSocketEvent =
        sendWebSocketEvent
    val fetchEventJsonBuilder =
        fetchEventJsonBuilder
    var sessionId = ""
    var started = false

    fun recordStart(milestone: Milestone, time: Long) {
        val startKey = milestone.id + "_START"
        timestamps[startKey] = time
    }

    // Stores the elapsed time since the recorded start, only the first time per milestone.
    fun recordEnd(milestone: Milestone, time: Long) {
        val startKey = milestone.id + "_START"
        if (timestamps[milestone.id] == null) {
            // With no recorded start, the whole end time is stored. With a start of 100 and an end
            // of 350, it stores 250.
            timestamps[milestone.id] = time - (timestamps[startKey] ?: 0L)
        }
    }

    enum class Milestone(
        val id: String,
    ) {
        LAUNCH_TIME("launch_time"),
        USER_RETRIEVE("user_retrieve"),
        DISCOVER_RETRIEVE("discover_retrieve"),
        APP_SETUP("app_setup"),
        ;
    }
}
