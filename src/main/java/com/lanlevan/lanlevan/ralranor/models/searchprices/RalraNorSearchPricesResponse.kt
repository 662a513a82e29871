/*
 * Holds one search-prices response, decoded by a Moshi-generated adapter. The @Json renames map
 * snake_case keys such as prices and user_quantity onto the Kotlin properties, and every field is
 * declared non-null.
 */
package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.lanlevan.lanlevan.ralranor.models.druginfo.EquivalentDrugs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalraNorSearchPricesResponse(
  val dosage: String,
  @Json(name = "equivalent_drugs") val equivalentDrugs: EquivalentDrugs,
  val form: String,
  @Json(name = "manufacturer_type") val manufacturerType: String,
  val name: String,
  @Json(name = "prices") val couponPrices: List<RalraNorCouponPrice>,
  @Json(name = "user_quantity") val quantity: Double,
  @Json(name = "prescription_details_display") val drugInfo: String
)
