package app.telemetry

import androidx.datastore.preferences.protobuf.e_2
import app.friends.WebSocketEventSender
import app.handlers.FileContentsReader
import app.location.FusedLocationHelper

internal class LatencyTrackerDeps(
    val fusedLocationHelper: FusedLocationHelper,
    val sendWebSocketEventUseCase: WebSocketEventSender,
) {
    /**
     * The map has one entry: the joined path pieces as key and "user_latency" as value. It is
     * computed once per instance.
     */
    val endpointMap: Map<String, String> =
        e_2.b(
            FileContentsReader.joinStrings(
                "anyString",
                "userId",
                "/api/user/",
                "anyString",
                "/decorators",
            ),
            "user_latency",
        )
}
