/*
 * Moshi generates an adapter for this; env and source are required, while offerId and userId may
 * be null.
 */
package com.eldatra.shop.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopRequestExtraInfo(
    val env: String,
    val source: String,
    val offerId: String?,
    val userId: String?
)
