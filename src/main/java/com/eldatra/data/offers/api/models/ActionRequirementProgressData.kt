package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonClass

/** The [ActionRequirementProgressData] class provides context for the requirement progress. */
class ActionRequirementProgressData {
    /**
     * The [ProductSpend] data class specifies the product spend minimum required.
     *
     * @property remainingCents The balance remaining.
     */
    @JsonClass(generateAdapter = true)
    data class ProductSpend(
        val centsRequired: Int,
        val centsRemaining: Int,
    ) {
        /**
         * Mirrors centsRemaining so callers read one name; centsRequired takes no part in
         * completion.
         */
        val remainingCents = centsRemaining
    }

    /**
     * The [ProductQuantity] data class specifies the product quantity minimum required.
     *
     * @property remainingQuantity The quantity remaining.
     */
    @JsonClass(generateAdapter = true)
    data class ProductQuantity(
        val quantityRequired: Int,
        val quantityRemaining: Int,
    ) {
        /**
         * Completion compares this to zero exactly, so a negative value from the server never
         * counts as complete.
         */
        val remainingQuantity = quantityRemaining
    }

    /**
     * The [MerchantVisits] data class specifies the minimum visits to the merchant required.
     *
     * @property remainingVisits The visits remaining.
     */
    @JsonClass(generateAdapter = true)
    data class MerchantVisits(
        val visitsRequired: Int,
        val visitsRemaining: Int,
    ) {
        /**
         * Read only when neither product spend nor product quantity is present on the parent
         * progress.
         */
        val remainingVisits = visitsRemaining
    }

    /**
     * The [MerchantSpend] data class specifies the minimum amount required from a merchant.
     *
     * @property remainingCents The balance remaining.
     */
    @JsonClass(generateAdapter = true)
    data class MerchantSpend(
        val centsRequired: Int,
        val centsRemaining: Int,
    ) {
        /**
         * Lowest-priority source in the parent's remaining chain; used only when every other
         * progress field is null.
         */
        val remainingCents = centsRemaining
    }
}
