/*
 * Holds one receipt's loyalty results for JSON conversion by Moshi.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
/**
 * receiptId is the only property with a default; every other property must be passed to the
 * constructor, though each one may be null.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyReceipt(
    val receiptId: String = "",
    val userId: String?,
    val loyaltyCompetitorsPresent: Set<String>?,
    val loyaltyItemsPresent: Set<LoyaltyProgram>?,
    val loyaltyPoints: Double?,
    val loyaltyReceiptItemList: List<LoyaltyReceiptItem>?,
    val purchaseDate: LocalDateTime?,
    val purchaseTime: LocalDateTime?,
    val storeName: String?,
    val status: ReceiptStatus?
) {
    companion object
}
