package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.squareup.moshi.JsonClass

/**
 * No Json renames here, so keys use camelCase names, unlike RalraNorCouponPrice; isSaved is
 * required.
 */
@JsonClass(generateAdapter = true)
public data class RalraNorCouponPriceEntity(val couponKey: String,
    val pharmacy: String,
    val discountedPrice: Double,
    val retailPrice: Double?,
    val pharmacyLogoUrl: String,
    val savings: String?,
    val isSaved:Boolean)
