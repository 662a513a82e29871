/*
 * Nearest location record: an id, an address string and a numeric distance.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNearestLocation(
    val locationId: String,
    val address: String,
    val distance: Double
)
