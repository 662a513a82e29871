/*
 * Holds one nearby retailer as received from the network: a required id, both names and an offers
 * list, plus an optional logo, nearest location and location count.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNearbyRetailer(
  val retailerId: String,
  val retailerName: String,
  val retailerDisplayName: String,
  val retailerLogo: String?,
  val offers: List<RetailerOfferId>,
  val nearestLocation: NetworkNearestLocation?,
  val nearbyLocationsCount: Int?,
)
