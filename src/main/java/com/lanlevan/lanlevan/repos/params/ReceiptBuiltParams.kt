/*
 * Request body for a flagged receipt; purchase time is the only nullable field, and the item list
 * is required.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptBuiltParams(
    val userFlaggedStoreName: String,
    val userFlaggedPurchaseDate: String,
    val userFlaggedPurchaseTime: String?,
    val userFlaggedReceiptTotal: String,
    val userReceiptFlagItemRequests: List<ReceiptFlagParams>
)
