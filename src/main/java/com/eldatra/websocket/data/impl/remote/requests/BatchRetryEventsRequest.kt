/*
 * Moshi-serializable body that wraps a list of string-keyed maps under one events field.
 */
package com.eldatra.websocket.data.impl.remote.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BatchRetryEventsRequest(
    val events: List<Map<String, Any>>,
)
