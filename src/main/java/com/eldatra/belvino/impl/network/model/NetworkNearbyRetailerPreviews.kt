/*
 * Wraps the list of retailer previews carried by one JSON object.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNearbyRetailerPreviews(
    val retailers: List<NetworkNearbyRetailerPreview>
)
