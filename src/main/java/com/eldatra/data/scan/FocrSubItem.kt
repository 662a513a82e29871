/*
 * Describes a line item with the same fields as FetchSubItem; Moshi fills it from JSON, and any
 * missing key leaves that field null.
 */
package com.eldatra.data.scan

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
    val price: Float? = null
)
