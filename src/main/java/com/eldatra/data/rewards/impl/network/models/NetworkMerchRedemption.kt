/*
 * Holds one redeemed merch item as read from JSON, with its redemption date, shipment tracking
 * fields, chosen variant and process state. It implements NetworkRedemption through its id, and
 * only description and legal may be null.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass
import rewards.model.MerchProcessState
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
internal data class NetworkMerchRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    val title: String,
    val description: String?,
    val legal: String?,
    val listImage: NetworkImage,
    val label: String,
    val trackingCompany: String,
    val trackingURL: String,
    val trackingNumber: String,
    val carouselImages: List<NetworkImage>,
    val merchType: String,
    val pointsCost: Int,
    val variant: NetworkMerchRedemptionVariant,
    val processState: MerchProcessState
) : NetworkRedemption
