/*
 * Event holding optional coordinates plus an auth token and a device push token, which Moshi
 * serializes under the keys token and deviceToken.
 */
package com.lanlevan.lanlevan.websockets.models

import analytics.EventType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import events.BaseEvent

@JsonClass(generateAdapter = true)
data class AuthEvent(
    override val eventType: EventType,
    override val name: String,
    override val lat: String?,
    override val long: String?,

    @Json(name = "token")
    val authToken: String,
    @Json(name = "deviceToken")
    val devicePushToken: String = ""
) : BaseEvent()
