/*
 * Sends metric events over the websocket. One is a count event for missing access after refresh.
 * The others are timing events whose start time is kept in SharedPreferences under a per-metric
 * key. startTiming must run before stopTiming for the same metric name. Each event starts from the
 * common data, then adds the metric name and, when present, the header location and action ID.
 */
package app.analytics

import android.content.SharedPreferences
import androidx.core.content.edit
import app.friends.WebSocketEventSender
import fetch.requests.RequestHeaders
import javax.inject.Provider

private const val DATA_DOG_TIMINGS_KEY = "dd_timings."
private const val NO_TIME = 0L

class MetricReporter(
    private val sharedPreferences: SharedPreferences,
    private val sendWebSocketEventUseCase: Provider<WebSocketEventSender>,
    private val headerFactory: Provider<RequestHeaders>,
    private val fetchEventJsonBuilder: Provider<EventJsonBuilder>) : FetchDataDogMetricSender {
    override fun reportMissingAccessAfterRefresh() {
        val eventJson = LinkedHashMap<String, Any?>().apply {
            fetchEventJsonBuilder.get().addCommonData(this)
            put("eventType", "count_metric")
            put("metricName", "auth.error.missing_access_after_refresh")
            headerFactory.get().action?.let { location -> put("location", location) }
            headerFactory.get().actionId?.let { actionId -> put("actionId", actionId) }
        }
        sendWebSocketEventUseCase.get().sendEvent(eventJson)
    }

    override fun stopTiming(metric: String) {
         val eventJson = LinkedHashMap<String, Any?>().apply {
             fetchEventJsonBuilder.get().addCommonData(this)
             put("eventType", "timing_metric")
             put("metricName", metric)
             headerFactory.get().action?.let { location -> put("location", location) }
             headerFactory.get().actionId?.let { actionId -> put("actionId", actionId) }
         }

        val key = "$DATA_DOG_TIMINGS_KEY$metric"
        // A missing start reads as 0. The key is removed whether or not an event is sent, so a
        // second stopTiming without a new startTiming sends nothing.
        val previous = sharedPreferences.getLong(key, NO_TIME)
        sharedPreferences.edit().remove("$DATA_DOG_TIMINGS_KEY$metric").apply()
        val now = System.currentTimeMillis()
        val diff = now - previous

        // Example: a start stored at 1000 ms and a stop at 1250 ms sends time 250. A zero or
        // negative difference, or an absent start, sends no event.
        if (diff > NO_TIME && previous > NO_TIME) {
            eventJson["time"] = diff
            sendWebSocketEventUseCase.get().sendEvent(eventJson)
        }
    }

    override fun startTiming(metric: String) {
        sharedPreferences.edit { putLong("$DATA_DOG_TIMINGS_KEY$metric", System.currentTimeMillis()) }
    }
}
