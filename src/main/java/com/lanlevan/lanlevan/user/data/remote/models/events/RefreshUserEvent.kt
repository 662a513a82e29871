/*
 * Defines an IterableEvent whose type defaults to USER_UPDATED and can be serialized with a Moshi
 * adapter.
 */
package com.lanlevan.lanlevan.user.data.remote.models.events

import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType

@JsonClass(generateAdapter = true)
class RefreshUserEvent(
    val eventType: IterableEventType = IterableEventType.USER_UPDATED
) : IterableEvent() {
    override fun eventType() = eventType
}
