package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonClass
import requirements.ActionRequirementType

/**
 * The [ActionRequirementProgress] class provides progress on the requirement, whether its product
 * or merchant specific.
 */
@JsonClass(generateAdapter = true)
data class ActionRequirementProgress(
    val type: ActionRequirementType,
    val progress: Int,
    val title: String?,
    val imageUrl: String?,
    val productSpend: ActionRequirementProgressData.ProductSpend?,
    val productQuantity: ActionRequirementProgressData.ProductQuantity?,
    val merchantVisits: ActionRequirementProgressData.MerchantVisits?,
    val merchantSpend: ActionRequirementProgressData.MerchantSpend?,
) {
    /** The remaining amount required; defaults to 1 unit of whatever particular measure. */
    val remaining =
        when {
            // Product spend is checked first, so when several progress fields are present its
            // cents win over quantity, visits and merchant spend.
            productSpend != null -> productSpend.remainingCents
            // Quantity takes precedence over merchant data; with no progress data at all remaining
            // is 1, so complete stays false.
            productQuantity != null -> productQuantity.remainingQuantity
            else -> merchantVisits?.remainingVisits ?: merchantSpend?.remainingCents ?: 1
        }

    /** Flag indicating whether the requirement is met. */
    val complete = (remaining == 0)
}
