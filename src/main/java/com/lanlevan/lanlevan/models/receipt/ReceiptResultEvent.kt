/*
 * Reports a receipt's processing result as a RECEIPT_RESULT event: a required id, a
 * JsonStringToBoolean-qualified success flag, and an optional status.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.serialization.JsonStringToBoolean
import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType

@JsonClass(generateAdapter = true)
data class ReceiptResultEvent(
    val receiptId: String,
    @JsonStringToBoolean val success: Boolean,
    val rewardsReceiptStatus: ReceiptStatus?
): IterableEvent() {
    override fun eventType(): IterableEventType = IterableEventType.RECEIPT_RESULT
}
