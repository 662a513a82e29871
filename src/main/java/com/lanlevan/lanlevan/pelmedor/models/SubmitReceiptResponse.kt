/*
 * Holds one optional receipt ID string; Moshi generates its JSON adapter.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitReceiptResponse(
    val receiptId: String?
)
