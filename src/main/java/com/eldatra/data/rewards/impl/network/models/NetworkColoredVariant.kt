/*
 * Holds one colored merch variant from the network; all nine properties are non-null, and it
 * implements NetworkMerchVariant.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkColoredVariant(
    val quantity: Int,
    val name: String,
    val id: String,
    val sku: String,
    val displayOrder: Int,
    val colorName: String,
    val hex: String,
    val carouselImages: List<NetworkImage>,
    val displayImage: NetworkImage,
) : NetworkMerchVariant
