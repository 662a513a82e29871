/*
 * Groups four pairs of required and remaining counts (spend in cents, merchant visits, product
 * quantity), each pair a data class with a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import com.squareup.moshi.JsonClass

class NetworkActionRequirementProgressData {
    @JsonClass(generateAdapter = true)
    data class MerchantSpend(
        val centsRequired: Int,
        val centsRemaining: Int
    ) {
        /**
         * These body properties copy the constructor values under shared names, so
         * MerchantSpend(500, 200) reports required 500 and remaining 200. Because they are not
         * constructor properties, they stay out of equals, hashCode, toString and copy.
         */
        val required: Int = centsRequired
        val remaining: Int = centsRemaining
    }

    @JsonClass(generateAdapter = true)
    data class MerchantVisits(
        val visitsRequired: Int,
        val visitsRemaining: Int
    ) {
        val required: Int = visitsRequired
        val remaining: Int = visitsRemaining
    }

    @JsonClass(generateAdapter = true)
    data class ProductQuantity(
        val quantityRequired: Int,
        val quantityRemaining: Int
    ) {
        val required: Int = quantityRequired
        val remaining: Int = quantityRemaining
    }

    @JsonClass(generateAdapter = true)
    data class ProductSpend(
        val centsRequired: Int,
        val centsRemaining: Int
    ) {
        val required: Int = centsRequired
        val remaining: Int = centsRemaining
    }
}
