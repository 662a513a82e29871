/*
 * Coupon price for one pharmacy. Renames map snake_case JSON keys, such as "price" to
 * discountedPrice; retailPrice and savings may be null.
 */
package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RalraNorCouponPrice(@Json(name = "coupon_key")
val couponKey: String,
    val pharmacy: String,
    @Json(name = "price")
    val discountedPrice: Double,
    @Json(name = "retail_price")
    val retailPrice: Double?,
    @Json(name = "pharmacy_logo_url")
    val pharmacyLogoUrl: String,
    val savings: String?)
