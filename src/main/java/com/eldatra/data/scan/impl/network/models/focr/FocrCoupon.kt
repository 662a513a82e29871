/*
 * Optional type, amount, SKU, description and related product index of one coupon.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrCoupon(
    val couponType: Int? = null,
    val couponAmount: Float? = null,
    val couponSku: String? = null,
    val couponDesc: String? = null,
    val relatedProductIndex: Int? = null,
)
