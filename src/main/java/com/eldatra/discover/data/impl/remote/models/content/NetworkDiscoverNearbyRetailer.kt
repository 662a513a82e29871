/*
 * Describes a nearby retailer with a required id, name and distance, and an optional image URL.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverNearbyRetailer(
    val id: String,
    val displayName: String,
    val primaryImageUrl: String?,
    val distance: Double
)
