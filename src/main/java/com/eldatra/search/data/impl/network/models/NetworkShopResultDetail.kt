/*
 * Detail of a shop tile result: an image, a title, a subtitle and a required primary merchant.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkShopResultDetail(
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val primaryMerchant: NetworkShopMerchant,
)
