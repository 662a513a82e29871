/*
 * Holds one shirt option of a merch redemption; id, department and size are all required strings.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkRedemptionShirtVariant(
    val id: String,
    val department: String,
    val size: String,
) : NetworkMerchRedemptionVariant
