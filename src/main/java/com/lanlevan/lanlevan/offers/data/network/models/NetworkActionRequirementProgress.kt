/*
 * Holds one action requirement's progress as received from the network: its type and integer
 * progress, an optional title and image URL, and four nullable detail blocks, one per kind of
 * requirement, with a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import requirements.ActionRequirementType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkActionRequirementProgress(
    val type: ActionRequirementType,
    val progress: Int,
    val title: String?,
    val imageUrl: String?,
    val productSpend: NetworkActionRequirementProgressData.ProductSpend?,
    val productQuantity: NetworkActionRequirementProgressData.ProductQuantity?,
    val merchantVisits: NetworkActionRequirementProgressData.MerchantVisits?,
    val merchantSpend: NetworkActionRequirementProgressData.MerchantSpend?
)
