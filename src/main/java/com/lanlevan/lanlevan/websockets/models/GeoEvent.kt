/*
 * Event with optional coordinates and a required token, each property serialized by Moshi under
 * its own name.
 */
package com.lanlevan.lanlevan.websockets.models

import analytics.EventType
import com.squareup.moshi.JsonClass
import events.BaseEvent

@JsonClass(generateAdapter = true)
data class GeoEvent(
    override val eventType: EventType,
    override val name: String,
    override val lat: String?,
    override val long: String?,

    val token: String
) : BaseEvent()
