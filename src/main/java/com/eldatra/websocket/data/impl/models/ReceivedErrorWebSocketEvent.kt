package com.eldatra.websocket.data.impl.models

import com.squareup.moshi.JsonClass

/**
 * Moshi-serialisable error event with a required message, an optional error and a default
 * eventType.
 */
@JsonClass(generateAdapter = true)
internal data class ReceivedErrorWebSocketEvent(
    val message: String,
    val error: String?,
    val eventType: String = "received_error",
)
