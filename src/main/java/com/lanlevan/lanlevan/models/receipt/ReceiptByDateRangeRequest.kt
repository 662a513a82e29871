/*
 * Carries a receipt date-range query for one user, with the date type defaulting to purchase date
 * when omitted.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.ReceiptDateRangeType

@JsonClass(generateAdapter = true)
data class ReceiptByDateRangeRequest(
    val startDay: String,
    val endDay: String,
    val userId: String,
    val dateType: ReceiptDateRangeType = ReceiptDateRangeType.PURCHASE_DATE,
)
