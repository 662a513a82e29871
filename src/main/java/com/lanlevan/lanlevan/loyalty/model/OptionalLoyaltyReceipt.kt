/*
 * Holds a receipt's fields, all of them nullable and with dates as Joda LocalDateTime, and
 * converts to LoyaltyReceipt only when a receipt id is present.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

@JsonClass(generateAdapter = true)
data class OptionalLoyaltyReceipt(
    val receiptId: String?,
    val userId: String?,
    val loyaltyCompetitorsPresent: Set<String>?,
    val loyaltyItemsPresent: Set<LoyaltyProgram>?,
    val loyaltyPoints: Double?,
    val loyaltyReceiptItemList: List<LoyaltyReceiptItem>?,
    val purchaseDate: LocalDateTime?,
    val purchaseTime: LocalDateTime?,
    val storeName: String?,
    val status: ReceiptStatus?,
) {
    /**
     * Returns null when receiptId is null. Otherwise it passes all ten fields by position, so
     * their order must match the LoyaltyReceipt constructor, and no field other than receiptId is
     * checked.
     */
    fun toLoyaltyReceipt(): LoyaltyReceipt? = this.receiptId?.let {
        LoyaltyReceipt(
            receiptId,
            userId,
            loyaltyCompetitorsPresent,
            loyaltyItemsPresent,
            loyaltyPoints,
            loyaltyReceiptItemList,
            purchaseDate,
            purchaseTime,
            storeName,
            status
        )
    }
}
