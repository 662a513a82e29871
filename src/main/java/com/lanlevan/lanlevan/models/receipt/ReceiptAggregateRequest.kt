package com.lanlevan.lanlevan.models.receipt

import aggregation.CalendarUnit
import aggregation.RequestType
import moshi.JsonClass

/**
 * Every field is non-null, so the adapter rejects a JSON null or a missing key for any of them.
 */
@JsonClass(generateAdapter = true)
data class ReceiptAggregateRequest(
    val calendarUnits: CalendarUnit,
    val startDay: String,
    val endDay: String,
    val requestTypes: Set<RequestType>,
    val userId: String
)
