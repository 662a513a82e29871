/*
 * Names the kinds of events sent over the reporting websocket; a constant's name becomes the
 * outgoing eventType string.
 */
package com.lanlevan.lanlevan.utils.FetchReporting

enum class OutgoingWebsocketEventType {
    crash, session_start, session_end, analytics, timings, app_launch, fatal, count_metric, timing_metric, auth, monitor,
    microblink_fail, unknown_deeplink, geo, received_error, advocate_viewed, user_session_active, user_latency
}
