/*
 * Event carrying an optional game identifier, and it always reports its type as SPIN_AND_WIN.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType

@JsonClass(generateAdapter = true)
data class SpinAndWinWebSocketEvent(
    val gameId: String? = null,
) : IterableEvent() {
    override fun eventType(): IterableEventType = IterableEventType.SPIN_AND_WIN
}
