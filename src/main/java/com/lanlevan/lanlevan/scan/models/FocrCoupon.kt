/*
 * Moshi-generated JSON model for one coupon; every field is nullable and defaults to null when its
 * key is absent.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrCoupon(
    val couponType: Int? = null,
    val couponAmount: Float? = null,
    val couponSku: String? = null,
    val couponDesc: String? = null,
    val relatedProductIndex: Int? = null
)
