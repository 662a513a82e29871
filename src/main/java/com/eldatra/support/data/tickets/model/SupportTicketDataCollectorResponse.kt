/*
 * Wraps the collector found under "dataCollector", which may be null.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportTicketDataCollectorResponse(
    @Json(name = "dataCollector") val dataCollector: SupportTicketDataCollector?,
)
