/*
 * Collects app launch durations keyed by metric id and sends them once as an app_launch event over
 * the reporting websocket. Callers record a start and an end per metric, and recordEnd turns them
 * into a duration. sendLaunchTimings closes the launch timer, copies the in-range durations and
 * the launch destination into an analytics event map, and sends it. The shared reported flag lets
 * that send happen at most once, and disableReporting suppresses it.
 */
package com.lanlevan.lanlevan.utils.timings

import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import com.lanlevan.lanlevan.utils.FetchReporting.OutgoingWebsocketEventType
import analytics.Analytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.LinkedHashMap

class LaunchTimingsCollector : KoinComponent {

    private var reported = false
    private val websocket: FetchRxWebsocket by lazy { get() }
    private val timings = mutableMapOf<String, Long>()

    var launchDest: String = ""

    fun disableReporting() {
        reported = true
    }

    fun reportLaunch() {
        if (reported) return
        if (launchDest == "discover") launchDest = "other"
        sendLaunchTimings()
    }

    enum class TimingMetric(val id: String) {
        LAUNCH_TIME("launch_time"),
        USER_RETRIEVE("user_retrieve"),
        DISCOVER_RETRIEVE("discover_retrieve"),
        APP_SETUP("app_setup")
    }

    companion object {
        const val MAX_ENTRIES = 8
    }

    fun recordStart(key: TimingMetric, timestamp: Long) {
        val metricStartKey = "${key.id}_START"
        timings[metricStartKey] = timestamp
    }

    fun recordEnd(key: TimingMetric, timestamp: Long) {
        val metricStartKey = "${key.id}_START"
        // Only the first end per metric counts. With start 1000 and end 1450 the stored duration
        // is 450. Without a start, the start defaults to 0, so a large timestamp is stored and
        // later dropped as out of range.
        if (timings[key.id] == null) {
            timings[key.id] = timestamp - (timings[metricStartKey] ?: 0L)
        }
    }

    private fun isValidDuration(time: Long?, id: String): Boolean {
        // APP_SETUP must lie in 0 to 5000 ms and the others in 0 to 90000 ms; negative or missing
        // values fail.
        val range = if (id == TimingMetric.APP_SETUP.id) {
            0 until 5001L   // Max val = 5 seconds
        } else {
            0 until 90001L  // Max val = 90 seconds
        }
        return time != null && range.contains(time)
    }

    fun addTimingsTo(json: MutableMap<String, Any?>) {
        json["eventType"] = OutgoingWebsocketEventType.app_launch.name
        TimingMetric.values().forEach {
            // This holds the computed duration, not a start time.
            val startTime = timings[it.id]
            if (isValidDuration(startTime, it.id)) json[it.id] = startTime
        }
        if (launchDest.isNotEmpty()) json["launch_dest"] = launchDest
    }

    fun sendLaunchTimings() {
        // Ends LAUNCH_TIME before the reported check, so the duration is recorded even when no
        // event is sent.
        recordEnd(TimingMetric.LAUNCH_TIME, System.currentTimeMillis())
        if (reported) return
        val json = Analytics.prepareEventMap(LinkedHashMap<String, Any?>())
        addTimingsTo(json)
        websocket.sendEvent(json)
        reported = true
    }
}
