/*
 * Wraps the retailer list carried by one JSON object.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDorvaLio(
    val retailers: List<NetworkNearbyRetailer>
)
