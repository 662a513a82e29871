/*
 * This is a request body that lists flagged receipt items with an optional shared comment, and
 * Moshi serializes it through a generated adapter.
 */
package com.lanlevan.lanlevan.models.receipt

import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReceiptFlagRequest(
    val flaggedItemsComment: String? = null,
    val userReceiptFlagItemRequests: List<ReceiptFlagParams>,
)
