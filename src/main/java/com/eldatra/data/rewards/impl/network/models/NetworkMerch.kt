/*
 * Holds one merch reward decoded from JSON through Moshi's generated adapter and implements
 * NetworkReward; every property except tag is non-null and so must be present, and status decodes
 * directly into MerchStatus.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass
import app.rewards.model2.MerchStatus

@JsonClass(generateAdapter = true)
data class NetworkMerch(
    val id: String,
    val title: String,
    val description: String,
    val listImage: NetworkImage,
    val legal: String,
    val merchType: String,
    val carouselImages: List<NetworkImage>,
    val variants: List<NetworkMerchVariant>,
    val displayImage: NetworkImage,
    val status: MerchStatus,
    val tag: NetworkTag?,
    val pointsCost: Int,
    val discountPoints: Int,
    val label: String
) : NetworkReward
