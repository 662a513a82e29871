/*
 * Carries five nullable coupon fields that ReceiptCouponJsonAdapter reads from and writes to JSON
 * objects.
 */
package com.eldatra.data.scan.impl.network.models.submission

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptCoupon (
    val couponType: Float?,
    val couponAmount: Float?,
    val couponDesc: String?,
    val couponSku: String?,
    val relatedProductIndex: Int?
)
