/*
 * Describes one gift card redemption as read from the network, with its date, images, chosen
 * denomination and processing state.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Only description and legal have defaults, so only those two may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class NetworkGiftCardRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    val title: String,
    val description: String? = null,
    val legal: String? = null,
    val listImage: NetworkImage,
    val detailedImage: NetworkImage,
    val redemptionOptionLabel: String,
    val denomination: NetworkGiftCardDenomination,
    val processStateDetails: NetworkProcessStateDetails
) : NetworkRedemption
