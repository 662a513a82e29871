package timing

import app.analytics.EventJsonBuilder
import app.friends.WebSocketEventSender
import com.lanlevan.lanlevan.models.Timing
import com.lanlevan.lanlevan.utils.FetchReporting.FetchEventTypes

/**
 * Times one span and sends it as the app's timing event (the common data + a Timing, over the web socket sender, as
 * app.timing.MetricTimer sends its runs). [track]'s category is the metric type, its name the metric name and its label
 * the one prefix; nothing pauses, so the pause time is 0.
 */
class TimingEventTimer(
    private val sender: WebSocketEventSender,
    private val eventBuilder: EventJsonBuilder,
) : Timer {
    /**
     * Starts at construction, so a track call without reset measures from when the timer was made.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun reset() {
        startTime = System.currentTimeMillis()
    }

    override fun track(category: String, name: String, label: String) {
        val endTimestamp = System.currentTimeMillis()
        val extras = linkedMapOf<String, Any?>()
        eventBuilder.addCommonData(extras)
        extras["eventType"] = FetchEventTypes.timings
        // Duration is end minus start: reset at 1000 and tracked at 1250 sends 250 ms.
        extras["timing"] = Timing(category, name, endTimestamp - startTime, 0L, endTimestamp, listOf(label))
        sender.sendEvent(extras)
    }
}
