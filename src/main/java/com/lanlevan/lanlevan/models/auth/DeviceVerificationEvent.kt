/*
 * Event payload holding a device status, with an event type defaulting to DEVICE_STATUS_UPDATED
 * that eventType() returns; Moshi generates its adapter.
 */
package com.lanlevan.lanlevan.models.auth

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.eldatra.user.data.api.models.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceVerificationEvent(
        val deviceStatus: User.DeviceStatus,
        val eventType: IterableEventType = IterableEventType.DEVICE_STATUS_UPDATED
) : IterableEvent() {
    override fun eventType() = eventType
}
