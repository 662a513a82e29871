/*
 * Bundles the location and websocket-sending helpers with a map from one joined endpoint path to
 * the event name user_latency.
 */
package app.telemetry

import app.friends.WebSocketEventSender
import app.handlers.FileContentsReader
import app.location3.FusedLocationHelper

internal class LatencyTrackerDeps(
    val fusedLocationHelper: FusedLocationHelper,
    val sendWebSocketEventUseCase: WebSocketEventSender,
) {
    /**
     * The map is built once per instance; its only key is whatever joinStrings makes from the five
     * parts.
     */
    val endpointMap: Map<String, String> =
        mapOf(
            FileContentsReader.joinStrings(
                "anyString",
                "userId",
                "/api/user/",
                "anyString",
                "/decorators",
            ) to "user_latency",
        )
}
