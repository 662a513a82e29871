/*
 * Item entry for a flagged receipt: the identifiers may be null, while quantity and price are
 * required primitives.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptFlagParams(
    val partnerItemId: String?,
    val userFlaggedBarcode: String?,
    val userFlaggedQuantity: Int,
    val userFlaggedPrice: Float
)
