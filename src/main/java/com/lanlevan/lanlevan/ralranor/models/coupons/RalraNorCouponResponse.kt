/*
 * Coupon details response. @Json maps each string property to its JSON key, while price has no
 * annotation and keeps its own name. None of the properties is nullable or has a default.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalraNorCouponResponse(
    @Json(name = "group_number")
    val groupNumber: String,
    @Json(name = "member_id")
    val memberId: String,
    @Json(name = "pharm_phone")
    val pharmacyPhone: String,
    @Json(name = "phone")
    val customerServicePhone: String,
    @Json(name = "rxbin")
    val rxBin: String,
    @Json(name = "rxpcn")
    val rxPcn: String,
    val price: Double,
)
