/*
 * Holds one shipment's status and products, both required, with a generated Moshi adapter.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FetchShipment(
    val status: String,
    val products: List<FetchProduct>,
)
