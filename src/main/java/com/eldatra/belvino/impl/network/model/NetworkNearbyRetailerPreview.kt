package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonClass

/**
 * One retailer entry in a preview list, with its distance.
 */
@JsonClass(generateAdapter = true)
data class NetworkNearbyRetailerPreview(
    val retailerId: String,
    val retailerDisplayName: String,
    val retailerLogo: String?,
    val distance: Double
)
