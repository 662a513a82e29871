/*
 * A WebSocketEvent carrying a metric's name, type, one successful timing result, an optional extra
 * map and a required common map; eventType is always timings.
 */
package com.lanlevan.lanlevan.timings

import com.squareup.moshi.JsonClass
import timing.TimingResult
import websocket.WebSocketEvent
import websockettypes.WebSocketEventType

@JsonClass(generateAdapter = true)
data class TimerWebSocketEvent(
    val metricName: String,
    val metricType: String,
    val timingData: TimingResult.SuccessResult,
    val extraData: Map<String, Any>?,
    val commonData: Map<String, Any>,
) : WebSocketEvent() {
    override val eventType: WebSocketEventType = WebSocketEventType.timings
}
