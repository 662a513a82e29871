/*
 * Holds one sub-item line with eight optional fields, each defaulting to null, and Moshi generates
 * its JSON adapter from the annotation.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchSubItem(
    val lineNumber: String? = null,
    val productDescription: String? = null,
    val quantity: Float? = null,
    val productNumber: String? = null,
    val priceAfterCoupons: Float? = null,
    val unitOfMeasure: String? = null,
    val unitPrice: Float? = null,
    val price: Float? = null,
)
