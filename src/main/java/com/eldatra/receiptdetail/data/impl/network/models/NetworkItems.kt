/*
 * Models the items section of a receipt as two nullable lists, so either key may be missing or
 * null. The @Json names map "expandedReceiptItems" to withContent and "nonExpandedReceiptItems" to
 * default.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network representation of a receipt's items
 */

@JsonClass(generateAdapter = true)
data class NetworkItems(
    @Json(name = "expandedReceiptItems")
    val withContent: List<Item>?,
    @Json(name = "nonExpandedReceiptItems")
    val default: List<Item>?
) {
    /**
     * In each item only index, description, price and quantity are required; every other field may
     * be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        val index: String,
        val imageUrl: String?,
        val description: String,
        val subDescription: String?,
        val price: Float,
        val quantity: Int,
        val expandedData: List<NetworkReceiptItemContent>?,
        val fido: String?
    )
}
