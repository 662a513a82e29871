/*
 * Websocket event model for a receipt celebration, with a generated Moshi adapter; showConfetti is
 * read through the JsonStringToBoolean qualifier and dynamicContent through DynamicCelebration.
 */
package com.lanlevan.lanlevan.receiptdetail.events.websocket

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonStringToBoolean
import com.lanlevan.lanlevan.utils.celebration.dynamic.DynamicCelebration
import com.lanlevan.lanlevan.utils.celebration.dynamic.DynamicContent

import events.BaseEmailEvent
import events.EmailEventType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptCelebrationReceivedWebSocketEvent(
    val receiptId: String = "",
    val tier: String = "",
    @JsonStringToBoolean val showConfetti: Boolean = false,
    @DynamicCelebration val dynamicContent: Map<String, DynamicContent>?
) : BaseEmailEvent() {
    override val type: EmailEventType
        get() = EmailEventType.RECEIPT_CELEBRATION_RECEIVED

    /**
     * A mutable var with a default of true, so it is set after construction rather than through
     * the constructor.
     */
    override var shouldPostSticky: Boolean = true
}
