package com.eldatra.discover.data.impl.remote.models.components

import com.squareup.moshi.JsonClass

/**
 * @property eventName: The name of the analytics event.
 * @property message: The data which is sent as the event properties.
 */
@JsonClass(generateAdapter = true)
data class NetworkDiscoverAnalyticsEvent(
    val eventName: String,
    val message: Map<String, Any>
)
