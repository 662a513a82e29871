package com.eldatra.receiptdetail.data.impl.network.models

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.eldatra.serialization.JsonStringToBoolean
import com.squareup.moshi.JsonClass

/**
 * The socket's "initiate nexus" message for a receipt, as NexusConfigWebsocketEventJsonAdapter reads it:
 * all four fields are required.
 */
@JsonClass(generateAdapter = true)
data class NexusConfigWebsocketEvent(
    val receiptId: String,
    @JsonStringToBoolean
    val showAnimation: Boolean,
    val eligibilityStatus: EligibilityStatus,
    val pointsEarned: Int,
) : IterableEvent() {

    /** An unknown value reads as STANDBY (MoshiBuilderProvider's fallback). */
    enum class EligibilityStatus { ELIGIBLE, STANDBY, BLOCKED }

    /**
     * The type is the same for every instance and does not depend on eligibilityStatus or any
     * other field.
     */
    override fun eventType() = IterableEventType.INITIATE_NEXUS
}
