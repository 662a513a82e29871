/*
 * Holds one product's name, quantity and price as a JSON-mapped record.
 */
package com.eldatra.receiptdetail.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudgeableProduct(
	val name: String,
	val quantity: Int,
	val price: Float
)
