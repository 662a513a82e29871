/*
 * Network form of a nearby retailer's details. The id and both names are required, while logo,
 * offers, brands, nearest location and nearby location count may each be null.
 */
package com.eldatra.belvino.impl.network.model

import com.eldatra.belvino.api.model.BrandId
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkNearbyRetailerDetails(
  val retailerId: String,
  val retailerName: String,
  val retailerDisplayName: String,
  val retailerLogo: String?,
  val offers: List<RetailerOfferId>?,
  val brands: List<BrandId>?,
  val nearestLocation: NetworkNearestLocation?,
  val nearbyLocationsCount: Int?
)
