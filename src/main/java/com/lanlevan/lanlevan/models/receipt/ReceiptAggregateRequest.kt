/*
 * Carries a receipt aggregate request: calendar units, start and end day strings, a set of request
 * types and a user id, all required.
 */
package com.lanlevan.lanlevan.models.receipt

import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAggregateRequest(
    val calendarUnits: ReceiptAggregateRequestUnits,
    val startDay: String,
    val endDay: String,
    val requestTypes: Set<ReceiptAggregateRequestTypes>,
    val userId: String
)
