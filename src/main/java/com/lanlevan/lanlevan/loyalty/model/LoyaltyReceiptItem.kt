/*
 * A loyalty receipt line item whose six fields are all nullable, so any may be absent.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyReceiptItem(
    val barcode: String?,
    val description: String?,
    val finalPrice: Double?,
    val imageUrl: String?,
    val itemPrice: Float?,
    val quantityPurchased: Int?
)
