/*
 * Carries a receipt celebration delivered as a web socket event, reporting
 * RECEIPT_CELEBRATION_RECEIVED as its event type.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.eldatra.serialization.JsonStringToBoolean
import com.eldatra.serialization.dynamiccelebration.DynamicCelebration
import com.eldatra.serialization.dynamiccelebration.DynamicCelebrationValue
import com.squareup.moshi.JsonClass
import websocket.WebSocketEvent
import websocket.WebSocketEventType

@JsonClass(generateAdapter = true)
internal data class ReceiptCelebrationReceivedWebSocketEvent(
    val receiptId: String = "",
    val tier: String = "",
    @JsonStringToBoolean val showConfetti: Boolean = false,
    @DynamicCelebration val dynamicContent: Map<String, DynamicCelebrationValue>?
) : WebSocketEvent() {
    override val eventType: WebSocketEventType
        get() = WebSocketEventType.RECEIPT_CELEBRATION_RECEIVED

    /**
     * Mutable and initially true; the JSON adapter reassigns it after construction only when the
     * payload contains shouldPostSticky.
     */
    override var shouldPostSticky: Boolean = true
}
