/*
 * Request body with a coupon key and user id; @Json binds each property to its snake_case JSON
 * key.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalraNorCouponBody(
    @Json(name = "coupon_key")
    val couponKey: String,
    @Json(name = "user_id")
    val userId: String
)
