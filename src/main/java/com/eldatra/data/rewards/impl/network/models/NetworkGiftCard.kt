/*
 * Immutable JSON model of a gift card reward, with its image, legal text, completion estimate and
 * the denominations offered for it.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkGiftCard(
    val id: String,
    val title: String,
    val description: String,
    val listImage: NetworkImage,
    val legal: String,
    val expectedHoursToComplete: Int,
    val redemptionOptionLabel: String,
    val denominations: List<NetworkGiftCardDenomination>,
) : NetworkReward
