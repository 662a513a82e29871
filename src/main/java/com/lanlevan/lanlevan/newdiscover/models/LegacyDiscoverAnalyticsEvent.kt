/*
 * Immutable pair of an event name and a free-form string-keyed payload, serialized with Moshi
 * through a generated adapter.
 */
package com.lanlevan.lanlevan.newdiscover.models

import annotations.DataModel
import com.squareup.moshi.JsonClass

@DataModel
@JsonClass(generateAdapter = true)
data class LegacyDiscoverAnalyticsEvent(
    val eventName: String,
    val message: Map<String, Any>
)
