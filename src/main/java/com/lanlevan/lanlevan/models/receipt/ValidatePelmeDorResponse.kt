/*
 * Data class with five nullable properties (store name, purchase time, receipt status, rejection
 * reason and missing fields) that Moshi maps through ValidatePelmeDorResponseJsonAdapter.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime
import com.lanlevan.lanlevan.models.receipt.MissingField
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

@JsonClass(generateAdapter = true)
data class ValidatePelmeDorResponse(
    val storeName: String?,
    val purchaseDate: LocalDateTime?,
    val rewardsReceiptStatus: ReceiptStatus?,
    val rejectedReason: String?,
    val missingFields: Set<MissingField>?
)
