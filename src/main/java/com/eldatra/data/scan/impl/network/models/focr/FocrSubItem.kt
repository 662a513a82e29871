/*
 * Holds one sub-item's line number, description, quantity, product number, unit and price values;
 * every one is nullable and defaults to null.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrSubItem(
    val lineNumber: String? = null,
    val productDescription: String? = null,
    val quantity: Float? = null,
    val productNumber: String? = null,
    val priceAfterCoupons: Float? = null,
    val unitOfMeasure: String? = null,
    val unitPrice: Float? = null,
    val price: Float? = null,
) {
}
