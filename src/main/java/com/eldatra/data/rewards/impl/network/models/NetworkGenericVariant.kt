/*
 * Immutable JSON model of one merch variant, with its stock quantity and display position, typed
 * as NetworkMerchVariant.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkGenericVariant(
    val quantity: Int,
    val name: String,
    val id: String,
    val sku: String,
    val displayOrder: Int
) : NetworkMerchVariant
