/*
 * Describes a receipt celebration event received over a web socket, reported as the
 * RECEIPT_CELEBRATION_RECEIVED event type.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.eldatra.serialization.JsonStringToBoolean
import com.eldatra.serialization.dynamiccelebration.DynamicCelebration
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.squareup.moshi.JsonClass

/**
 * JSON may omit receiptId, tier and showConfetti, which then take their defaults; dynamicContent
 * has no default but is nullable.
 */
@JsonClass(generateAdapter = true)
data class ReceiptCelebrationReceivedWebSocketEvent(
    val receiptId: String = "",
    val tier: String = "",
    @JsonStringToBoolean
    val showConfetti: Boolean = false,
    @DynamicCelebration
    val dynamicContent: Map<String, DynamicContentValue>?
) : IterableEvent() {
    override fun eventType() = IterableEventType.RECEIPT_CELEBRATION_RECEIVED
}
